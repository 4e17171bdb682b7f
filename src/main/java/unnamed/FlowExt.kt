/*
 * Runs a suspending request in a cold flow on the IO dispatcher with a 10-second timeout, and
 * turns a failed response into an ApiException. Errors are reported through onError and never
 * escape the flow. onStart brackets the work with true before the request and false on completion.
 * requestFlow collects the flow and keeps only the payload, while requestFlowResponse hands the
 * flow itself to a caller that needs the whole response.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 采用flow结构简化，接口回调
 */
suspend fun <T> requestFlow(
    onError: ((Int, String) -> Unit)?,
    request: suspend () -> BaseResponse<T>?,
    onStart: ((Boolean) -> Unit)?): T? {
    // The flow emits at most once. A timeout gives null, and a caught error emits nothing, so null
    // is returned.
    var data: T? = null
    requestFlowResponse(onError, request, onStart).collect { //只发送一次,一次性消费即可
        data = it?.data
    }
    return data
}
fun <T> requestFlowResponse(
    onError: ((Int, String) -> Unit)?,
    request: suspend () -> BaseResponse<T>?,
    onStart: ((Boolean) -> Unit)?): Flow<BaseResponse<T>?> {
    // flowOn changes the dispatcher only for this upstream block, so the request runs on IO while
    // the onStart, catch and onCompletion callbacks run in the collector's context.
    return flow {
        // The timeout is 10 × 1000 = 10,000 ms. When it expires, response is null and is emitted as
        // null, not treated as an error.
        val response = withTimeoutOrNull(10 * 1_000) {//10s超时
            request()
        }
        // Only a non-null response can be failed. Throwing here sends it to the catch block below,
        // so onError receives the server's code and message.
        if (response != null && response.isFailed()) {
            throw ApiException(response.code, response.message)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
        .onStart {
            onStart?.invoke(true)
        }
        .catch { e ->
            e.printStackTrace()
            Logger.logException(e)
            val apiException = ExceptionMapper.toApiException(e)
            // The error is not rethrown, so the flow completes normally after reporting.
            onError?.invoke(apiException.code, apiException.errorMessage)
        }
        .onCompletion {
            // This runs after both success and handled errors, so the loading state is always
            // cleared.
            onStart?.invoke(false)
        }
}
