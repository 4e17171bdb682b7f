/*
 * Delegates compare unchanged, so it gives the same order, the same handling of nulls and the same
 * exceptions as the wrapped comparator.
 */
package unnamed;

import java.util.Comparator;

/**
 * An ordering over an existing comparator.
 */
final class ComparatorOrdering extends OrderingComparator {
    final Comparator comparator;

    ComparatorOrdering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
