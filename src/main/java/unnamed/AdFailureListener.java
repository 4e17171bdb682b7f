/*
 * Callback interface whose single method receives the AdErrorParcel of a failed ad.
 */
package unnamed;

/**
 * Told of the error when an ad fails.
 */
public interface AdFailureListener {
    void notifyFailed(AdErrorParcel error);
}
