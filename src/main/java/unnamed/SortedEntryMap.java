/*
 * checkMutable throws UnsupportedOperationException once the protected isImmutable flag is true,
 * and otherwise returns quietly.
 */
package unnamed;

/**
 * A sorted map of entries that can be made immutable.
 */
public class SortedEntryMap {
    protected boolean isImmutable;

    public static void checkMutable(SortedEntryMap map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
