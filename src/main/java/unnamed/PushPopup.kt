/*
 * Shows a small popup asking the user to turn on notifications, with one button that opens the
 * settings page and one that closes it. shouldShowPrompt and dismissPopup share the last dismissal
 * time stored in MMKV under key_push_window, which limits the prompt to once per clock hour.
 */
package unnamed

import com.blankj.utilcode.util.ConvertUtils
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.fennelin.common.R
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 提示用户开启通知的弹窗
 */
class PushPopup(act: Activity, entrance: String) {

    lateinit var activity: Activity
    lateinit var popWindow: PopupWindow
    lateinit var textView: TextView;

    init {
        activity = act
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.push_pop_layout, null)
        popWindow = PopupWindow(
                view,
                ConvertUtils.dp2px(300f),
                ConvertUtils.dp2px(40f)
        )
        // Closing first records the dismissal time; then the settings page opens and the click is
        // passed to EventTracker.
        view.findViewById<TextView>(R.id.push_open)!!.setOnClickListener {
            dismissPopup()
            NotificationUtils.openNotificationSettings(activity);
            val data = HashMap<String, String>();
            data["page"] = entrance;
            data["block"] = "去开启";
            EventTracker.trackEvent(activity, "b_pc_click", "0", data)
        }
        view.findViewById<TextView>(R.id.push_cancel)!!.setOnClickListener { dismissPopup() }
        textView = view.findViewById<TextView>(R.id.pop_window_txt)!!;
    }

    companion object {
        /**
         * 通知未开启，且上次关闭弹窗不在当前这个小时内时返回 true
         */
        fun shouldShowPrompt(activity: Activity): Boolean {
            if (NotificationUtils.isNotificationEnabled(activity)) {
                return false;
            }
            // Compares hour buckets in the default time zone. If the popup was dismissed at 10:15,
            // it stays hidden at 10:50 and shows again at 11:05. An unset key reads as 0, which
            // never falls in the current hour.
            val format = SimpleDateFormat("yyyy-MM-dd HH");
            val timestamp = MMKV.defaultMMKV().decodeLong("key_push_window", 0);
            return format.format(Date(timestamp)) != format.format(Date(System.currentTimeMillis()));
        }
    }


    fun dismissPopup() {
        if (popWindow.isShowing) {
            popWindow.dismiss()
        }
        // The time is stored even when the window was not showing, so each call restarts the hour.
        MMKV.defaultMMKV().encode("key_push_window", System.currentTimeMillis());
    }

    fun show() {
        val parentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        popWindow.showAtLocation(parentView, android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL, 0, 250)
        textView.text = String.format(activity.getString(R.string.push_title), 5)
        // Counts down 20 seconds; for example, 14,500 ms left shows 15. dismissPopup does not stop
        // this timer, so onFinish later writes the time again.
        object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = String.format(activity.getString(R.string.push_title), (millisUntilFinished / 1000 + 1))
            }
            override fun onFinish() {
                dismissPopup()
            }
        }.start()
        val data = HashMap<String, String>();
        data["page"] = "提示开启通知消息弹窗";
        EventTracker.trackEvent(activity , "b_visit", "0", data);
    }
}
