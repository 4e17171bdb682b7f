/*
 * Adjusts one activity's window per call; the effect lasts for that window only.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build

/**
 * Window setups of the pages.
 */
object WindowHelper {
    /** A half-screen page: the window is see-through, so the page below shows above the content. */
    fun setHalfScreen(activity: Activity) {
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Activity.setTranslucent exists from API 30, so older versions get only the transparent
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true)
        }
    }
}
