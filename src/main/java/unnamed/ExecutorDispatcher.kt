@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelFutureOnCancellation
import kotlinx.coroutines.internal.removeFutureOnCancel

/**
 * Extends [CloseableContext], implements [Delay].
 */
internal class ExecutorDispatcher(override val executor: Executor) : CloseableContext(), Delay {

    init {
        // A scheduled pool is asked once, when the dispatcher is built, to drop cancelled timeouts
        // from its queue.
        removeFutureOnCancel(executor)
    }

    /**
     * Returns null after cancelling the coroutine when the executor rejects the task, so callers
     * fall back to DefaultExecutor.
     */
    private fun scheduleTask(service: ScheduledExecutorService, runnable: Runnable, context: CoroutineContext, timeMillis: Long): ScheduledFuture<*>? =
        try {
            service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            reportRejection(context, e)
            null
        }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            Tracing.markHierarchy()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            Tracing.markHierarchy()
            // The executor refused the task: report it and fall back to Dispatchers.IO
            reportRejection(context, e)
            // The coroutine is already cancelled, but the block still runs on Dispatchers.IO
            // so it can finish handling that cancellation.
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        // Only a ScheduledExecutorService can run timed tasks. Any other executor, or a rejected
        // schedule, hands the timeout to DefaultExecutor.
        val timeout = (executor as? ScheduledExecutorService)?.let { scheduleTask(it, block, context, timeMillis) }
        return timeout?.let { DisposableFutureHandle(it) } ?: DefaultExecutor.invokeOnTimeout(timeMillis, block, context)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val timeout = (executor as? ScheduledExecutorService)?.let {
            scheduleTask(it, ResumeTask(this, continuation), continuation.context, timeMillis)
        }
        // If everything went fine and the scheduling attempt was successful, install the handle.
        if (timeout != null) {
            // Cancelling the continuation cancels the scheduled future, so no resume runs
            // afterwards.
            continuation.cancelFutureOnCancellation(timeout)
            return
        }
        DefaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    private fun reportRejection(context: CoroutineContext, e: RejectedExecutionException) {
        context.cancel(CancellationException("The task was rejected", e))
    }

    /**
     * Only an ExecutorService can be shut down; for a plain Executor, close does nothing. Shutdown
     * lets already queued tasks finish.
     */
    override fun close() = (executor as? ExecutorService)?.shutdown() ?: Unit

    /**
     * Dispatchers are equal when they wrap the very same executor; hashCode uses that executor's
     * identity to match.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun toString(): String = executor.toString()
}
