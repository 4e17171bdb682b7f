/*
 * Sends the message to Android's debug log under the fixed tag "Ads".
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the ads code.
 */
public final class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
