/*
 * DEFAULT is one anonymous SharedResource made at class load and shared.
 */
package unnamed;

/**
 * The shared resources.
 */
public final class SharedResources {
    public static final SharedResource DEFAULT = new SharedResource() {};
}
