/*
 * Static helper that makes an AdErrorParcel for a failure with no mapper. The result never depends
 * on its inputs.
 */
package unnamed;

/**
 * Errors of ad loads.
 */
public final class AdErrors {
    /**
     * The error of a load that failed with throwable when no component can map it: code 0, an
     * internal error. details is not used.
     */
    public static AdErrorParcel fromThrowable(Throwable throwable, Object details) {
        // A new parcel on every call, whatever the throwable.
        return new AdErrorParcel(0);
    }
}
