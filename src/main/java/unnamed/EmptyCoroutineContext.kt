/*
 * The identity for combining contexts: lookups find nothing, fold returns its initial value
 * untouched, plus yields the other context, and removing a key changes nothing.
 */
package unnamed

/**
 * The context without elements, for this package's [CoroutineContext].
 */
object EmptyCoroutineContext : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun toString(): String = "EmptyCoroutineContext"
}
