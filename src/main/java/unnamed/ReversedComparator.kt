/*
 * Swaps the operands, so compare(1, 2) is positive and 2 sorts before 1.
 */
package unnamed

/**
 * Reverse of [NaturalOrder]; reversed() goes back to it.
 */
object ReversedComparator : java.util.Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): java.util.Comparator<Comparable<Any>> = NaturalOrder
}
