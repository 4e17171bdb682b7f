/*
 * Passes a continuation and its failure to FailureReporter for reporting.
 */
package unnamed;

public final class TaskExceptions {
    public static final void reportFailure(TaskContinuation<?> continuation, Throwable exception) {
        FailureReporter.report(continuation, exception);
    }
}
