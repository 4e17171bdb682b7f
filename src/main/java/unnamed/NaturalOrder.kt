/*
 * Orders values by their own compareTo; reversed() returns the ReversedComparator object instead
 * of a wrapper.
 */
package unnamed

object NaturalOrder : java.util.Comparator<Comparable<kotlin.Any>> {
    override fun compare(a: kotlin.Comparable<kotlin.Any>, b: kotlin.Comparable<kotlin.Any>): Int = a.compareTo(b)
    override fun reversed(): java.util.Comparator<kotlin.Comparable<kotlin.Any>> = ReversedComparator
}
