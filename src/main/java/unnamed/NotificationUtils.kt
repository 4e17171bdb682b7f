/*
 * Android helpers that check whether the app may post notifications, classify the SIM state as a
 * number, and open the system page for the app's notification settings. Each works on its own
 * through system services, and the notification check and the settings launch both swallow any
 * failure.
 */
package unnamed

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale

object NotificationUtils {
    fun isNotificationEnabled(context: Context): Boolean {
         var isOpened = true;
         // Both branches call through reflection, and any Throwable makes the function return
         // true, the starting value of isOpened.
         return try {
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                 val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
                 val method = NotificationManager::class.java.getDeclaredMethod("areNotificationsEnabled");
                 return method.invoke(notificationManager) as Boolean;
             } else {
                 // Below API 24 the AppOpsManager check for OP_POST_NOTIFICATION is used, and only
                 // MODE_ALLOWED counts as enabled.
                 val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                 val appInfo = context.applicationInfo
                 val pkg = context.applicationContext.packageName
                 val uid = appInfo.uid
                 val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                 val checkOpNoThrowMethod = appOpsClass.getMethod(
                         "checkOpNoThrow",
                         Integer.TYPE,
                         Integer.TYPE,
                         String::class.java
                 )
                 val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.TYPE) as Int
                 val value = checkOpNoThrowMethod.invoke(mAppOps, opPostNotificationValue, uid, pkg) as Int
                 isOpened = value == AppOpsManager.MODE_ALLOWED
                 isOpened;
             }
         }
         catch (e: Throwable) {
              isOpened;
         }
    }

    /**
     * Returns 0 when no SIM is present; -1 when it is not ready or its operator code is empty or
     * contains "null"; 1 when the code starts with "460"; and 2 otherwise. The result is logged
     * before returning.
     */
    fun getSimStatus(): Int {
        val telephonyManager = AppInfo.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager;
        var status = -1;
        if (TelephonyManager.SIM_STATE_ABSENT != telephonyManager.simState ) {
            if (TelephonyManager.SIM_STATE_READY == telephonyManager.simState ) {
                val operator =  telephonyManager.simOperator;
                if (operator.isNullOrEmpty()) {
                    status = -1;
                } else {
                    val operatorLowerCase = operator.lowercase(Locale.ROOT);
                    if (operatorLowerCase.contains("null")) {
                        status = -1;
                    } else if (operator.startsWith("460")) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                }
            } else {
                status = -1;
            }

        } else {
            status = 0;
        }
        Logger.log("zhangsan", "status: ${status}");
        return status;
    }


    /**
     * 跳转到本应用的通知设置页面
     */
    fun openNotificationSettings(context: Context) {
        try {
            val intent = Intent();
            // From Android O the public Settings extras are used, while older versions get the
            // extras under plain string names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid);
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the page.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
                intent.putExtra("app_package", context.packageName);
                intent.putExtra("app_uid", context.applicationInfo.uid);
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            }
            // A failure to start the page, for example when no activity handles the action, is
            // swallowed.
            context.startActivity(intent);
        } catch (e: Throwable) {

        }
    }
}
