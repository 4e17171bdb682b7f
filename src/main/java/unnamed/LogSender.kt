/*
 * Adds logType and the Base64 payload to the common params and uploads them; NO_WRAP keeps the
 * Base64 on a single line. On success the task runs runAsyncUpload, and on a failed or null result
 * it runs runAsyncFlush.
 */
package unnamed

import android.util.Base64
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Uploads one batch of the analytics agent's logs (api/log/upload: logType, data = Base64 of the
 * payload). Success deletes the sent rows through the task; a failure releases them for the next
 * try.
 */
object LogSender {
    @JvmStatic
    fun send(data: ByteArray, async: Boolean, logType: Int, task: LogUploader<*>.UploadTask) {
        val upload: suspend () -> Unit = {
            val params = AppInfo.buildCommonParams().apply {
                put("logType", logType)
                put("data", Base64.encodeToString(data, Base64.NO_WRAP))
            }
            val result = awaitOrCatch({ _, message -> Logger.log("LogSender", message) }) {
                ApiClient.service().uploadLogs(params)
            }
            if (result?.success == true) task.runAsyncUpload() else task.runAsyncFlush()
        }
        // With async the upload is launched on the app scope and send returns at once; otherwise
        // runBlocking blocks the caller until the upload and its follow-up finish.
        if (async) AppCoroutines.scope.launch { upload() } else runBlocking { upload() }
    }
}
