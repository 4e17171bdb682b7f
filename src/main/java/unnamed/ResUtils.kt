/*
 * Looks up strings through the application, so no activity is needed.
 */
package unnamed

/**
 * The app's strings outside a screen.
 */
object ResUtils {
    @JvmStatic
    fun getString(resId: Int): String = AppInfo.app.getString(resId)
}
