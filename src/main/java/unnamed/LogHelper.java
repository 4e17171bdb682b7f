/*
 * Each helper is created through forClass and logs at debug level under the class's simple name,
 * which is empty for an anonymous class.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of a class, tagged with its simple name.
 */
public final class LogHelper {
    private final String tag;

    private LogHelper(String tag) {
        this.tag = tag;
    }

    public static LogHelper forClass(Class<?> type) {
        return new LogHelper(type.getSimpleName());
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
