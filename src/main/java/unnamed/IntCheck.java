/*
 * A predicate on a primitive int, so no Integer boxing is involved.
 */
package unnamed;

/**
 * A test on an int.
 */
public interface IntCheck {
    boolean check(int value);
}
