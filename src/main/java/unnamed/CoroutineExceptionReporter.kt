package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Hands an exception nobody handled to the context's exception handler.
 */
internal object CoroutineExceptionReporter {
    @OptIn(InternalCoroutinesApi::class)
    fun report(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
