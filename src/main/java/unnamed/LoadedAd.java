/*
 * Exposes a loaded ad's listener slot as a raw AtomicReference, whose value can be swapped
 * atomically, along with its timing and its response. The nested types hold the latency, the
 * response's request id, and a callback split into failure with a LoadError and success with an
 * untyped ad.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An ad that has loaded: the slot of its listener, its timing and the response it came from.
 */
public interface LoadedAd {
    AtomicReference getListenerSlot();

    Timing getTiming();

    Response getResponse();

    final class Timing {
        public final long latency;

        public Timing(long latency) {
            this.latency = latency;
        }
    }

    interface Response {
        String getRequestId();
    }

    /**
     * Told of the outcome of a load: the loaded ad or the error.
     */
    abstract class LoadCallback {
        public abstract void onLoadFailed(LoadError error);

        public abstract void onLoaded(Object ad);
    }
}
