/*
 * Static logging helpers that all forward to Logger, plus a small int config table filled once
 * with a batch size of 50. getIntConfig returns 0 for an unknown key, so a missing key can't be
 * told apart from an explicit 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics agent's log and its integer settings.
 */
public class LogUtil {
    private static final Map<String, Integer> INT_CONFIG = new HashMap<>();

    static {
        INT_CONFIG.put(ConfigKeys.BATCH_SIZE, 50);
    }

    public static int getIntConfig(String key) {
        Integer value = INT_CONFIG.get(key);
        return value == null ? 0 : value;
    }

    public static void logMessage(String tag, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // Each part is appended in its string form, and a null part appends the text "null".
            message.append(part);
        }
        Logger.log(tag, message.toString());
    }

    public static void logError(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Logger.log(tag, message + ": " + e);
    }

    public static void error(String message, Throwable e) {
        Logger.log(message);
        Logger.logException(e);
    }
}
