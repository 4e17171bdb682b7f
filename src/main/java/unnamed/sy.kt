@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay

/**
 * Holder of the shared [p00], backed by the coroutines library's default delay.
 */
object sy {
    private val delay = object : p00 {
        override fun k(timeMillis: Long, block: Runnable, context: CoroutineContext) =
            DefaultDelay.invokeOnTimeout(timeMillis, block, context)

        override fun s(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            DefaultDelay.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    @JvmStatic
    fun a(): p00 = delay
}
