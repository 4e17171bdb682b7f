/*
 * Adds a catch-style operator to flows. CatchFlow collects its upstream through catchImpl.
 * catchImpl wraps the downstream collector in CatchImplCollector, which records any exception
 * thrown while emitting downstream in a shared ThrowableRef before rethrowing it. catchImpl then
 * uses that record to tell downstream failures apart from upstream ones. Only upstream exceptions
 * are returned and handed to the action; downstream and cancellation exceptions propagate.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

fun <T> Flow<T>.catchFlow(action: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> = CatchFlow(this, action)

/**
 * Collects this flow into [downstream]. Returns the exception thrown upstream, or null when
 * the flow completed normally. Exceptions thrown by [downstream] are rethrown.
 */
suspend fun <T> Flow<T>.catchImpl(downstream: FlowCollector<T>): Throwable?
{
    val exceptionRef = ThrowableRef<Throwable>()

    try {

        collect(CatchImplCollector(downstream, exceptionRef))

        return null

    } catch (e: Throwable) {
        val cause = coroutineContext
        val ex = exceptionRef.value
        // An exception identical to the recorded downstream one, or to the cancellation of the
        // current Job, passes through, so the action never sees it.
        if (e.isSameException(ex) || e.isCancellationOf(cause))
            throw e
        if(ex==null )
            return e

        // Here a downstream exception was recorded and a different one arrived. A cancellation is
        // attached as suppressed to the downstream exception; otherwise the downstream exception
        // is attached to the new one.
        when (e) {
            is CancellationException -> {

                ex.addSuppressed(e)
                throw ex
            }
            else -> {

                e.addSuppressed(ex)
                throw e
            }
        }
    }


}

private class CatchFlow<T> (
        private val upstream: Flow<T>,
        private val action: suspend FlowCollector<T>.(cause: Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catchImpl(collector) ?.let {
            action(collector, it)
        }
    }
}

private class CatchImplCollector<T> (
        private val downstream: FlowCollector<T>,
        private val exceptionRef: ThrowableRef<Throwable>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Recorded before rethrowing so catchImpl can recognise it when it surfaces from
            // collect.
            exceptionRef.value = e
            throw e
        }
    }
}

internal fun Throwable.isSameException(target: Throwable?)
        = target != null && target == this

internal fun Throwable.isCancellationOf(context: CoroutineContext)
        = context[Job]?.let {
    it.isCancelled && isSameException(it.getCancellationException())
} ?: false

private class ThrowableRef<T:Throwable> {
    var value: T? = null
}
