/*
 * Aliases ExecutorHolder's two executors, so work submitted here shares their threads.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The two executors that signal sources run on.
 */
public final class ExecutorPool {
    public static final ListeningExecutorService primary = ExecutorHolder.executor;
    public static final ListeningExecutorService secondary = ExecutorHolder.backgroundExecutor;
}
