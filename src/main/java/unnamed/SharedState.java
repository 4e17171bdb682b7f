/*
 * One public static int for the whole process; it starts at 0.
 */
package unnamed;

/**
 * Shared counter read before a value is applied.
 */
public final class SharedState {
    public static int count;
}
