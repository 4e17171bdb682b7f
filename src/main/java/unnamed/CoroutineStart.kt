/*
 * Lists four ways to start a coroutine, and dispatch passes block, receiver and completion to
 * DefaultStart, AtomicStart or UndispatchedStart; LAZY runs nothing here.
 */
package unnamed

import kotlin.coroutines.Continuation

enum class CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    val isLazy: Boolean get() = this === LAZY

    public fun <R, T> dispatch(block: BinaryFunction<in R, in Continuation<in T>, out Any?>, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> DefaultStart.start(block, receiver, completion)
            ATOMIC -> AtomicStart.start(block, receiver, completion)
            LAZY -> {}
            UNDISPATCHED -> UndispatchedStart.start(block, receiver, completion)
        }
    }
}
