/*
 * Resolves any chain of subtype keys to its outermost base key, so isSubKey matches only this key
 * or that root.
 */
package unnamed

/**
 * A key for elements whose type is a subtype of the element stored under [baseKey].
 */
abstract class SubtypeContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    /**
     * E.g. with B based on A and C on B, C's topmostKey is A, not B.
     */
    private val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is SubtypeContextKey<*, *>) baseKey.topmostKey else baseKey

    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)

    fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topmostKey === key
}
