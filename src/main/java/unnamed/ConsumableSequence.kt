/*
 * Wraps a sequence so only the first iterator() call gets it; the atomic swap to null keeps this
 * true across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class ConsumableSequence<T>(sequence: Sequence<T>) : Sequence<T> {

    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> =
            sequenceRef.getAndSet(null)?.iterator()
                    ?: throw IllegalStateException("This sequence can be consumed only once.")
}
