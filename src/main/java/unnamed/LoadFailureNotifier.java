/*
 * When run, it calls onFailed, or does nothing if it was built with a null listener. As a
 * Runnable, it can be posted to an executor.
 */
package unnamed;

/**
 * Tells a listener that its load failed.
 */
public final class LoadFailureNotifier implements Runnable {
    public final LoadOutcomeListener listener;

    public LoadFailureNotifier(LoadOutcomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
