/*
 * Two process-wide Guava listening executors built at class load: a cached pool that adds threads
 * on demand, and one thread that runs background tasks in submission order.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;

/**
 * The shared executors: one for light work, one for background work.
 */
public final class ExecutorHolder {
    public static final ListeningExecutorService executor =
            MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    public static final ListeningExecutorService backgroundExecutor =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
}
