/*
 * Wraps a forward ordering and swaps the arguments; reversing again returns the wrapped ordering
 * itself, not another wrapper.
 */
package unnamed;

/**
 * The reverse of another ordering.
 */
final class ReversedOrdering extends OrderingComparator {
    final OrderingComparator forward;

    ReversedOrdering(OrderingComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public OrderingComparator reversedOrder() {
        return forward;
    }
}
