/*
 * Warns under the caller's tag, with the code in the text and the throwable's stack attached.
 */
package unnamed;

import android.util.Log;

/**
 * Logs the errors of the ads code.
 */
public final class ErrorLogger {
    public static void log(int errorCode, Throwable throwable, String tag) {
        Log.w(tag, "Error code " + errorCode, throwable);
    }
}
