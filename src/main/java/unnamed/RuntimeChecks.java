/*
 * verify has an empty body, so calling it has no effect.
 */
package unnamed;

/**
 * Checks made before each call into a JavaScript engine; this app sets none.
 */
public final class RuntimeChecks {
    public static void verify() {
    }
}
