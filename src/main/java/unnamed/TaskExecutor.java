/*
 * Every submitted task runs on the one thread, one at a time, in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics agent's one background thread: its database work runs there, in order.
 */
public class TaskExecutor {
    /**
     * Daemon, so this thread does not keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "analytics-agent");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
