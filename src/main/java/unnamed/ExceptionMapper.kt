/*
 * Turns any Throwable from a request into an ApiException that carries an ErrorCode. An existing
 * ApiException is rebuilt with its own code and message. Retrofit HTTP errors are matched by
 * status code, and parsing and socket failures by exception type. Anything else becomes UNKNOWN.
 * Branches are tested from top to bottom, so the first matching type wins.
 */
package unnamed

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionMapper {

    fun toApiException(e: Throwable): ApiException {
        when {
            e is ApiException -> {
                if (e.code == ErrorCode.UNLOGIN.code) {
                    // an expired login gets no extra handling here
                }
                return ApiException(e.code, e.errorMessage, e)
            }
            e is NetworkException -> return ApiException(ErrorCode.NETWORD_ERROR, e)
            e is HttpException -> {
                // Each HTTP status listed here gets its named ErrorCode; any other status, for
                // example 418, keeps its raw code and the response message.
                return when (e.code()) {
                    ErrorCode.UNAUTHORIZED.code ->
                        ApiException(ErrorCode.UNAUTHORIZED, e)
                    ErrorCode.FORBIDDEN.code ->
                        ApiException(ErrorCode.FORBIDDEN, e)
                    ErrorCode.NOT_FOUND.code ->
                        ApiException(ErrorCode.NOT_FOUND, e)
                    ErrorCode.REQUEST_TIMEOUT.code ->
                        ApiException(ErrorCode.REQUEST_TIMEOUT, e)
                    ErrorCode.GATEWAY_TIMEOUT.code ->
                        ApiException(ErrorCode.GATEWAY_TIMEOUT, e)
                    ErrorCode.INTERNAL_SERVER_ERROR.code ->
                        ApiException(ErrorCode.INTERNAL_SERVER_ERROR, e)
                    ErrorCode.BAD_GATEWAY.code ->
                        ApiException(ErrorCode.BAD_GATEWAY, e)
                    ErrorCode.SERVICE_UNAVAILABLE.code ->
                        ApiException(ErrorCode.SERVICE_UNAVAILABLE, e)
                    else ->
                        ApiException(e.code(), e.message(), e)
                }
            }
            e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException ->
                return ApiException(ErrorCode.PARSE_ERROR, e)
            // ConnectException is a subclass of SocketException, so it has to be tested first or
            // it would be reported as TIMEOUT_ERROR.
            e is ConnectException ->
                return ApiException(ErrorCode.NETWORD_ERROR, e)
            e is SSLException ->
                return ApiException(ErrorCode.SSL_ERROR, e)
            e is SocketException ->
                return ApiException(ErrorCode.TIMEOUT_ERROR, e)
            // SocketTimeoutException does not extend SocketException, so it needs its own branch.
            e is SocketTimeoutException ->
                return ApiException(ErrorCode.TIMEOUT_ERROR, e)
            e is UnknownHostException ->
                return ApiException(ErrorCode.UNKNOW_HOST, e)
            // A non-empty message is kept under the UNKNOWN code; a null or empty one falls
            // through to the plain UNKNOWN ApiException.
            !e.message.isNullOrEmpty() ->
                return ApiException(ErrorCode.UNKNOWN.code, e.message!!, e)
            else -> return ApiException(ErrorCode.UNKNOWN, e)
        }
    }
}
