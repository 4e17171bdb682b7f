/*
 * Base for a task that is posted to the main looper after a delay and records when it was
 * scheduled. schedule cancels any earlier post before posting again, so a reschedule replaces the
 * old post. cancel clears the time and removes the runnable. Every instance shares one main-thread
 * Handler, which is created lazily.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    /**
     * Shared by every subclass; it is volatile for the double-checked lazy initialisation in
     * getHandler.
     */
    public static volatile Handler mainHandler;
    public final Runnable runnable;

    /**
     * Clock time of the last schedule call, or 0 when nothing is pending; isScheduled reads it.
     */
    public volatile long scheduledTime;
    public final TaskContext taskContext;

    public DelayedTask(TaskContext taskContext) {
        Checks.checkNotNull(taskContext);
        this.taskContext = taskContext;
        this.runnable = new DelayedTaskRunnable(this, taskContext);
    }

    public static void resetScheduledTime(DelayedTask task, long time) {
        task.scheduledTime = 0L;
    }

    public final Handler getHandler() {
        Handler result;
        // Fast path that skips the lock once the handler exists; the synchronized block checks
        // again so that only one Handler is built.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(this.taskContext.getContext().getMainLooper());
            }
            result = mainHandler;
        }
        return result;
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public abstract void runTask();

    public final boolean isScheduled() {
        return this.scheduledTime != 0L;
    }

    public final void schedule(long delayMillis) {
        this.cancel();
        // A negative delay only cancels, which leaves the task unscheduled.
        if (delayMillis >= 0L) {
            this.scheduledTime = this.taskContext.getClock().currentTimeMillis();
            // postDelayed returns false when the looper is exiting; scheduledTime stays set in
            // that case.
            if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
                this.taskContext.getLogger().warning().log("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }
}
