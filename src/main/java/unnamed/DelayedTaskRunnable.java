/*
 * A Runnable that a DelayedTask posts; when it fires, it decides whether the task still runs.
 */
package unnamed;

/**
 * Posted by a delayed task: it clears the scheduled time and runs the task if it was still scheduled.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final DelayedTask task;

    public DelayedTaskRunnable(DelayedTask task, TaskContext context) {
        this.task = task;
    }

    @Override
    public void run() {
        // Read before the reset, so the decision uses the task's state from before the clearing.
        boolean scheduled = task.isScheduled();
        DelayedTask.resetScheduledTime(task, 0L);
        if (scheduled) {
            task.runTask();
        }
    }
}
