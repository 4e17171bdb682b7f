/*
 * Thin helpers over AgentConfig and LogUtil. A page is named by its context's class name, and an
 * event counts as realtime exactly when debug mode is on. Debug lines are logged only in that
 * mode, while warnings and errors always go through.
 */
package unnamed;

import android.content.Context;

/**
 * The analytics agent's page names, event urgency and log.
 */
public class AgentUtils {
    public static String getPageName(Context context) {
        return context.getClass().getName();
    }

    public static boolean isRealtime(String eventId) {
        return AgentConfig.debugMode;
    }

    public static void logDebug(String tag, Object... parts) {
        if (AgentConfig.debugMode) {
            LogUtil.logMessage(tag, parts);
        }
    }

    public static void logWarn(String tag, String message, Throwable e) {
        LogUtil.warn(tag, message, e);
    }

    public static void logError(String tag, String message) {
        LogUtil.logError(tag, message);
    }
}
