/*
 * Posts every toast to the main looper's handler, so any thread may call; null or empty text shows
 * nothing.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a short toast from any thread.
 */
object ToastHelper {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        main.post { Toast.makeText(AppInfo.app, message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun show(resId: Int) = show(AppInfo.app.getString(resId))
}
