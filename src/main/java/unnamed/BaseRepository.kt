/*
 * Gives repositories one way to call the API off the main thread, and callers one way to turn any
 * failure into a code and a message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repositories' base: each call runs off the main thread and hands back the server's model.
 */
open class BaseRepository {
    /**
     * Failures are not caught here; they reach the caller.
     */
    suspend fun <T> request(call: suspend () -> T): T = withContext(Dispatchers.IO) { call() }
}

/**
 * Runs block; a failure reaches onError as the ApiException's code and message, and gives null.
 */
suspend fun <T> awaitOrCatch(
    onError: (Int?, String) -> Unit = { _, _ -> },
    block: suspend () -> T
): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    val error = ExceptionMapper.toApiException(e)
    onError(error.code, error.errorMessage)
    null
}
