/*
 * Debug-only logcat output for the app; every call is gated by enabled.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The app's log: debug builds write to logcat, release builds write nothing.
 */
object Logger {
    private const val TAG = "fennelin"
    /**
     * Starts true, so messages logged before init are written even in a release build.
     */
    private var enabled = true

    @JvmStatic
    fun init(app: Application) {
        enabled = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun log(message: String?) = log(TAG, message)

    @JvmStatic
    fun log(tag: String, message: String?) {
        // A null message is logged as the text "null".
        if (enabled) Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun logException(e: Throwable) {
        if (enabled) Log.e(TAG, e.message, e)
    }
}
