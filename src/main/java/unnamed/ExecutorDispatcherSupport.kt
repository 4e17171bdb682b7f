/*
 * Helpers for a coroutine dispatcher backed by an executor: a tracing hook that does nothing, a
 * handle whose dispose cancels a scheduled Future, and a Runnable that resumes a waiting
 * continuation in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Time-source hooks exist only under kotlinx's test clock; there is none here.
internal object Tracing {
    fun markHierarchy() = Unit
}

/** Disposing cancels the scheduled future. */
internal class DisposableFutureHandle(private val future: Future<*>) : DisposableHandle {
    override fun dispose() {
        // Passing false lets a task that is already running finish; only work not yet started is
        // stopped.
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
