/*
 * Plain holder of the context, config and executor that work is managed with; all three are final,
 * set only here, and not checked for null.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Manages work in a context, with its config, on an executor.
 */
public final class Manager {
    public final Context context;
    public final Config config;
    public final Executor executor;

    public Manager(Context context, Config config, Executor executor) {
        this.context = context;
        this.config = config;
        this.executor = executor;
    }
}
