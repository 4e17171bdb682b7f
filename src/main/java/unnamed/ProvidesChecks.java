/*
 * Returns the value, or throws NullPointerException with the message when a provider returned
 * null.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Null check for values returned by provider methods.
 */
public final class ProvidesChecks {
    public static <T> T requireNonNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
