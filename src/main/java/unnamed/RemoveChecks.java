/*
 * Guava checkState wrapper; callers pass whether next() was called after the last remove().
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Checks for an iterator's remove().
 */
public final class RemoveChecks {
    /**
     * Throws IllegalStateException unless an element was returned since the last remove.
     */
    public static void checkRemove(boolean canRemove) {
        Preconditions.checkState(canRemove, "remove() without a preceding next()");
    }
}
