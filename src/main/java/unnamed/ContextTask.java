/*
 * Pairs a request config with a context as a Callable; submitting it to an executor yields the
 * very config object it was built with.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;

/**
 * Background work for a request config in a context; it yields the config.
 */
public final class ContextTask implements Callable<Object> {
    public final RequestConfig config;
    public final Context context;

    public ContextTask(RequestConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Object call() {
        return config;
    }
}
