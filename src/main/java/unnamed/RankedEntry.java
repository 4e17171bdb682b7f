/*
 * The sign of compareWith's result orders this entry against other.
 */
package unnamed;

/**
 * An entry that orders itself against another.
 */
public interface RankedEntry {
    int compareWith(RankedEntry other);
}
