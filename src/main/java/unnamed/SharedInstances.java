/*
 * Every call to create returns a new, distinct plain Object.
 */
package unnamed;

/**
 * Makes the shared instance a supplier hands out.
 */
public final class SharedInstances {
    public static Object create() {
        return new Object();
    }
}
