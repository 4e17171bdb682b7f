/*
 * A first back press shows a tip and arms exit for 2 seconds; a second press while armed runs
 * exitCallback, finishes the activity and ends the process.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import kotlin.system.exitProcess

/**
 * 双击返回退出工具类
 */
object DoubleBackExit {

    private var exitPending = false
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        exitPending = false
        true
    })

    fun handleBackPress(activity: Activity, tipCallback: () -> Unit, exitCallback: () -> Unit) {
        if (exitPending) {
            exitCallback()
            activity.finish()
            exitProcess(0)
        }
        exitPending = true
        tipCallback.invoke()
        handler.sendEmptyMessageDelayed(0, 2000)
    }
}
