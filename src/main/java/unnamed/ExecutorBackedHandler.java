/*
 * An immutable pair: both fields are final and set only in the constructor, and the listener is
 * typed as a plain Object.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener paired with the executor its calls run on.
 */
public final class ExecutorBackedHandler {
    public final Object listener;
    public final Executor executor;

    public ExecutorBackedHandler(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
