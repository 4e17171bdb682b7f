/*
 * Starts a coroutine from a block in compiled suspend-lambda form: a BinaryFunction that takes the
 * receiver and the continuation, and returns either its result or the suspended marker. asSuspend
 * wraps that block as a suspend function with a receiver. Each start object hands the wrapper to a
 * different starter, which delivers the outcome to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

// The block takes its receiver and the coroutine's continuation, as a compiled suspend lambda does.
private fun <R, T> BinaryFunction<in R, in Continuation<in T>, out Any?>.asSuspend(): suspend R.() -> T =
    { suspendCoroutineUninterceptedOrReturn { continuation -> invoke(this, continuation) } }

/** Starts cancellably, through the context's dispatcher. */
internal object DefaultStart {
    fun <R, T> start(block: BinaryFunction<in R, in Continuation<in T>, out Any?>, receiver: R, completion: Continuation<T>) =
        block.asSuspend<R, T>().startCoroutineCancellable(receiver, completion)
}

/** Starts through the dispatcher, without a cancellation check before it runs. */
internal object AtomicStart {
    fun <R, T> start(block: BinaryFunction<in R, in Continuation<in T>, out Any?>, receiver: R, completion: Continuation<T>) =
        block.asSuspend<R, T>().startCoroutine(receiver, completion)
}

/** Runs in the current thread until the first suspension. */
internal object UndispatchedStart {
    /**
     * The block runs on the calling thread up to its first suspension, so a block that never
     * suspends completes completion before start returns.
     */
    fun <R, T> start(block: BinaryFunction<in R, in Continuation<in T>, out Any?>, receiver: R, completion: Continuation<T>) =
        block.asSuspend<R, T>().startCoroutineUndispatched(receiver, completion)
}
