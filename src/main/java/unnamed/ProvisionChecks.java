package unnamed;

import com.google.common.base.Preconditions;

/**
 * Null checks for provided values.
 */
public final class ProvisionChecks {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
