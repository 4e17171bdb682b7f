/*
 * saveThreadContext pairs the context with its old value in a ThreadLocal, so each thread holds
 * one saved pair, replaced by its next save.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A coroutine started undispatched; it keeps the thread context it replaced, to restore on resume.
 */
internal abstract class UndispatchedCoroutine<T> : CoroutineStackFrame {
    private val threadStateToRecover = ThreadLocal<Pair<CoroutineContext, Any?>>()

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        threadStateToRecover.set(context to oldValue)
    }
}
