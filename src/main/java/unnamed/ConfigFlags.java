/*
 * TASK_FLAG is named "task" and carries null as its default.
 */
package unnamed;

/**
 * The configuration flags the tasks read.
 */
public final class ConfigFlags {
    public static final ConfigFlag TASK_FLAG = new ConfigFlag("task", null);
}
