/*
 * When run, it looks up the ad listener of the callback's owner through AppOpenAdLoader and passes
 * it the error.
 */
package unnamed;

/**
 * Tells the loader's ad listener of a failed load.
 */
public final class FailureNotifier implements Runnable {
    public final AppOpenLoadCallback callback;
    public final AdErrorParcel error;

    public FailureNotifier(AppOpenLoadCallback callback, AdErrorParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        AppOpenAdLoader.getAdListener(callback.owner).notifyFailed(error);
    }
}
