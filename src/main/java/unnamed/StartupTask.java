/*
 * Sets the volatile started flag before flushing, so other threads see it while both flushes run;
 * activities flush before events.
 */
package unnamed;

/**
 * Runs once per process when the session starts: uploads what earlier runs left in LogDatabase.
 */
public class StartupTask implements Runnable {
    public static volatile boolean started;

    @Override
    public void run() {
        started = true;
        new ActivityReporter().flush(false);
        new EventSender().flush(false);
    }
}
