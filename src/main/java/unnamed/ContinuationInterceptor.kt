/*
 * Declares a context element that wraps continuations and later releases them. Its get and
 * minusKey find the element under its own Key, or under a SubtypeContextKey that accepts this key
 * with isSubKey and can cast this element with tryCast.
 */
package unnamed

import kotlin.coroutines.Continuation

interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is SubtypeContextKey<*, *>) return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        return if (ContinuationInterceptor === key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (key is SubtypeContextKey<*, *>) {
            // A subtype key removes this element only when both checks pass; otherwise the context
            // is returned unchanged.
            if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        } else {
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }
    }

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
