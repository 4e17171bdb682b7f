package unnamed

import kotlin.sequences.Sequence as ElementSource

/**
 * Both this type and the result of take are ElementSource, so calls can be chained.
 */
interface TakeFlow<out T : Any> : ElementSource<T> {
    fun take(count: Int): ElementSource<T>
}
