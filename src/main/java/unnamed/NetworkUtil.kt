/*
 * Connectivity checks built on ConnectivityManager.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online, and on what.
 */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // Uses the app's own context, so callers pass none; when there is no active network the
        // result is false.
        val cm = AppInfo.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** "wifi", "mobile" or "none". */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If the active network has no capabilities, the result is "none".
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
        return when {
            // Wi-Fi is tested first, so a network with both transports reports "wifi"; ethernet
            // alone reports "none".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            else -> "none"
        }
    }
}
