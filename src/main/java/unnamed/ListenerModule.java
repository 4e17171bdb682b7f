/*
 * Wraps the source and the executor in one ExecutorBackedHandler and returns it as an immutable
 * single-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides the listeners of a source, each with the executor it runs on.
 */
public final class ListenerModule {
    public static Set provideListeners(ListenerSource source, Executor executor) {
        return Collections.singleton(new ExecutorBackedHandler(source, executor));
    }
}
