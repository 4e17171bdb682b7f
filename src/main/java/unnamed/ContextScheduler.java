/*
 * Keeps one lazily created single-thread scheduled executor for the whole process, and turns any
 * context into its application context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The scheduler and the application context that IPC clients use.
 */
public final class ContextScheduler {
    private static ScheduledExecutorService scheduler;

    /**
     * Synchronized so racing first calls share one executor, whose single thread runs scheduled
     * tasks one at a time.
     */
    public static synchronized ScheduledExecutorService getScheduler(Context context) {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduler;
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }
}
