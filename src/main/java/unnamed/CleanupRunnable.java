/*
 * Runnable that, when run, looks up the target of the task's owner and executes it.
 */
package unnamed;

public final class CleanupRunnable implements Runnable
{
    public final ScheduledTask task;
    
    public CleanupRunnable(final ScheduledTask task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        TaskOwner.getTarget(task.owner).execute();
    }
}
