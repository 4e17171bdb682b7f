/*
 * Passes the exception straight to the continuation's onFailure, on the calling thread.
 */
package unnamed;

/**
 * Hands a task's failure to the continuation waiting on it.
 */
public final class FailureReporter {
    public static void report(TaskContinuation<?> continuation, Throwable exception) {
        continuation.onFailure(exception);
    }
}
