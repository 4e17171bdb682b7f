/*
 * onLoaded carries the LoadedAd, while onFailed carries no error details.
 */
package unnamed;

/**
 * Told whether an ad load succeeded, with the loaded ad, or failed.
 */
public interface LoadOutcomeListener {
    void onLoaded(LoadedAd ad);

    void onFailed();
}
