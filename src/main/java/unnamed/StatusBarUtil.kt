/*
 * Sets a screen's status bar: transparent with content drawn beneath it, the icon shade, and the
 * bar's pixel height.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import com.fennelin.common.utils.StatusBarUtil as SystemBars

/**
 * The screens' status bar: drawn over by the content, with dark or light icons.
 */
object StatusBarUtil {
    fun setImmersive(activity: Activity) {
        // These flags lay content out under the bar, with insets that stay stable as system bars
        // show or hide.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    /** Dark icons on a light bar when lightMode is false, as the system names it. */
    fun setLightMode(activity: Activity, lightMode: Boolean) {
        SystemBars.setAndroidStatusBarDarkIcon(activity.window, !lightMode)
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform lacks the dimension, so the height is then 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
