/*
 * Base for comparators with chaining helpers. Wrapping comparators are built on demand.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderingComparator implements Comparator {
    public static OrderingComparator from(Comparator comparator) {
        // An instance that is already an OrderingComparator is returned as is, so it is not
        // wrapped twice.
        return comparator instanceof OrderingComparator ? (OrderingComparator) comparator : new ComparatorOrdering(comparator);
    }

    public static OrderingComparator naturalOrder() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public abstract int compare(Object obj, Object obj2);

    public OrderingComparator reversedOrder() {
        // Builds a new reversing wrapper on every call.
        return new ReversedOrdering(this);
    }
}
