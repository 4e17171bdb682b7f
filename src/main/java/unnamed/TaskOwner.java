/*
 * getTarget returns the owner passed in, unchanged, including null.
 */
package unnamed;

/**
 * Owner of a scheduled task; it runs the task's work.
 */
public interface TaskOwner {
    void execute();

    static TaskOwner getTarget(TaskOwner owner) {
        return owner;
    }
}
