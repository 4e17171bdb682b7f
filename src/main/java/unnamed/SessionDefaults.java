/*
 * Supplies a fixed session timeout of sixty seconds.
 */
package unnamed;

public class SessionDefaults {
    public static int getTimeoutSeconds() {
        return 60;
    }
}
