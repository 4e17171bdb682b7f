/*
 * Holds one final owner reference, set at construction; nothing else is stored.
 */
package unnamed;

/**
 * A task scheduled on behalf of its {@link TaskOwner}.
 */
public final class ScheduledTask {
    public final TaskOwner owner;

    public ScheduledTask(TaskOwner owner) {
        this.owner = owner;
    }
}
