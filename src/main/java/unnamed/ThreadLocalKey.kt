/*
 * Is its own key, so looking up ThreadLocalKey in a context returns this object.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Marks a context whose thread-local values an undispatched coroutine must save.
 */
internal object ThreadLocalKey : CoroutineContext.Element, CoroutineContext.Key<ThreadLocalKey> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
