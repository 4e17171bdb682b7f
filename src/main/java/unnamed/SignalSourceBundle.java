/*
 * Groups a signal source with two listening executors in final fields, each set once by the
 * constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * A signal source with the executors it runs on.
 */
public final class SignalSourceBundle {
    public final ListeningExecutorService first;
    public final ListeningExecutorService second;
    public final SignalSource source;

    /**
     * Stores the arguments as given; none is checked for null.
     */
    public SignalSourceBundle(ListeningExecutorService first, ListeningExecutorService second, SignalSource source) {
        this.first = first;
        this.second = second;
        this.source = source;
    }
}
