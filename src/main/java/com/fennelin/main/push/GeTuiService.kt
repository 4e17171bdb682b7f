/*
 * Receives callbacks from the push SDK. Only the client-id callback does anything: it stores the
 * id on AppInfo and starts an upload. PushUpload builds a key from the push id, area and time zone
 * id, and compares it with the key saved in MMKV. It uploads in the app coroutine scope when the
 * two differ. The key is saved only after a successful upload, so a failed attempt is retried on
 * the next call.
 */
package com.fennelin.main.push

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.mmkv.MMKV
import java.util.TimeZone
import kotlinx.coroutines.launch
import unnamed.AppCoroutines
import unnamed.AppInfo
import unnamed.HomeRepository
import unnamed.Logger
import unnamed.awaitOrCatch

class GeTuiService : GTIntentService() {
    override fun onReceiveClientId(context: Context, clientid: String) {
        "onReceiveClientId -> clientid = $clientid"
        AppInfo.instance.pushId = clientid
        PushUpload.uploadPushId()
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }

    object PushUpload {
        // Uploads the push id only when it differs from the last successfully uploaded one
        fun uploadPushId() {
            val appInfo = AppInfo.instance
            if (appInfo.pushId.isNullOrEmpty()) return
            // The default of an empty string makes the `!!` hold when no key has been saved yet.
            val mmkvPushId = MMKV.defaultMMKV().getString("key_push_id", "")!!
            // Because the area and time zone are part of the key, moving from one time zone to
            // another with the same push id still changes the key and triggers a new upload.
            val upPushId = appInfo.pushId + appInfo.area + TimeZone.getDefault().id
            if (mmkvPushId != upPushId) AppCoroutines.scope.launch {
                val result = awaitOrCatch({ code, message ->
                    Logger.log("onReceiveClientId -> error = $message")
                }) { HomeRepository().uploadPushId(AppInfo.instance.pushId) }
                Logger.log("onReceiveClientId -> upload = ${result?.success}")
                // A null or unsuccessful result leaves the old key in place, so the next call
                // uploads again.
                if (result?.success == true) MMKV.defaultMMKV().putString("key_push_id", upPushId)
            }
        }
    }
}
