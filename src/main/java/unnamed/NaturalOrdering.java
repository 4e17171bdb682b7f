/*
 * Orders by a's own compareTo; a non-Comparable a throws ClassCastException and a null a throws
 * NullPointerException.
 */
package unnamed;

/**
 * The ordering of elements by their own compareTo.
 */
final class NaturalOrdering extends OrderingComparator {
    static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
