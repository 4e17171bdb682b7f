@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.internal.removeFutureOnCancel

// Asks a scheduled pool to drop cancelled timeouts from its queue.
internal fun Executor.checkAndroidAtRuntime() {
    removeFutureOnCancel(this)
}

internal fun cancelCoroutine(context: CoroutineContext, cause: CancellationException) = context.cancel(cause)

internal object RejectionReporter {
    fun create(message: String, cause: Throwable): CancellationException = CancellationException(message, cause)
}

// Time-source hooks exist only under kotlinx's test clock; there is none here.
internal object Tracing {
    fun markHierarchy() = Unit
}

/** Disposing cancels the scheduled future. */
internal class DisposableFutureHandle(private val future: Future<*>) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}

/** Resumes [continuation] on [dispatcher]'s thread without dispatching again. */
internal class ResumeTask(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: CancellableContinuation<Unit>
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
