package unnamed


/**
 * Both this type and the result of take are Sequences, so calls can be chained.
 */
interface TakeFlow<out T : Any> : Sequence<T> {
    fun take(count: Int): Sequence<T>
}
