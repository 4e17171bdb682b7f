/*
 * ErrorMapper turns a thrown failure into an AdErrorParcel, the type the listener's notifyFailed
 * receives.
 */
package unnamed;

/**
 * The component of one ad: it maps failures to errors and has the ad's listener.
 */
public interface AdComponent {
    ErrorMapper getErrorMapper();

    AdFailureListener getListener();

    interface ErrorMapper {
        AdErrorParcel map(Throwable throwable);
    }
}
