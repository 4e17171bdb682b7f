/*
 * Stores the context in AppContextHolder and marks the agent initialized; the method is
 * synchronized, so the check and the set happen together.
 */
package unnamed;

import android.content.Context;

/**
 * Hands the analytics agent its application context. With ignoreMultipleCalls, a call after the
 * first does nothing and gives false.
 */
public class AgentInitializer {
    private static volatile boolean initialized;

    public static synchronized boolean initialize(Context context, boolean ignoreMultipleCalls) {
        // Without ignoreMultipleCalls, every call replaces the stored context and gives true.
        if (initialized && ignoreMultipleCalls) {
            return false;
        }
        AppContextHolder.setContext(context);
        initialized = true;
        return true;
    }
}
