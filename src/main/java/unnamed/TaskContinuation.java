/*
 * Its only method receives the task's failure; no success callback is declared.
 */
package unnamed;

/**
 * A step that runs after a task and can be told that the task failed.
 */
public interface TaskContinuation<T> {
    void onFailure(Throwable exception);
}
