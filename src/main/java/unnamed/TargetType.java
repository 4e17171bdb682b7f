/*
 * Examples: 0 gives 1, 2 gives 3, -5 gives 0; Integer.MAX_VALUE overflows to Integer.MIN_VALUE.
 */
package unnamed;

/**
 * The target type of a counter as an int: the enum number v is v + 1, and 0 stands for no type.
 */
public final class TargetType {
    /**
     * Returns value + 1 for an enum number (non-negative), else 0.
     */
    public static int fromValue(int value) {
        return value < 0 ? 0 : value + 1;
    }
}
