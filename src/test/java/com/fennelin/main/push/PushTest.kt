/*
 * Covers push on Robolectric with the shared server. It checks that GeTuiService's client id is
 * uploaded once, that OpenClickActivity hands a tapped notification's payload to MainActivity, and
 * that PushPopup's prompt counts down. Uploads run in AppCoroutines.scope, so uploads lists that
 * scope's live child jobs to tell whether one is still pending. waitFor polls until a check
 * returns non-null.
 */
package com.fennelin.main.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.fennelin.common.R
import com.fennelin.main.ui.MainActivity
import com.fennelin.main.web.WelfareWebActivity
import com.igexin.sdk.PushManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fennelin.TestServer
import unnamed.AppCoroutines
import unnamed.AppInfo
import unnamed.PushPopup
import java.net.URL
import java.time.Duration
import java.util.TimeZone

/** Push: the client id reaching the server, a tapped notification, and the notification prompt. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        TestServer.url()
    }

    @Test
    fun clientIdIsUploadedOnceUntilSomethingChanges() {
        PushManager.start(app, GeTuiService::class.java)
        // The intent PushManager.start issued for GeTuiService is built into the service and given
        // a start command, which yields the client id read below.
        Robolectric.buildService(GeTuiService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val pushId = AppInfo.pushId
        assertTrue(pushId.isNotEmpty())
        // Waits until the server holds this device's push id.
        waitFor { pushed()?.takeIf { it.getString("pushid") == pushId } }
        // The stored key is the push id, area and time zone id joined together. A call with the
        // same key starts no upload, and a changed part starts one.
        val key = pushId + AppInfo.area + TimeZone.getDefault().id
        // Waits until the key is stored and no upload job is still running, so the next call
        // starts from a settled state.
        waitFor { key.takeIf { MMKV.defaultMMKV().decodeString("key_push_id", "") == it && uploads().none() } }

        GeTuiService.PushUpload.uploadPushId()
        // The key equals the stored one, so no job was launched.
        assertTrue(uploads().none())

        AppInfo.area = "pt"
        // The new area changes the key, so this call uploads again, now with area pt.
        GeTuiService.PushUpload.uploadPushId()
        waitFor { pushed()?.takeIf { it.getString("area") == "pt" } }
    }

    @Test
    fun tappedPushOpensWhatItCarries() {
        val message = """{"type":10004,"url":""}"""
        val tap = Intent(app, OpenClickActivity::class.java).setData(Uri.parse("fennelin://push")).putExtra("push_extras", message)
        // create alone is enough, because the landing activity starts MainActivity with the
        // payload and finishes during onCreate.
        val landing = Robolectric.buildActivity(OpenClickActivity::class.java, tap).create().get()
        assertTrue(landing.isFinishing)
        val main = shadowOf(app).nextStartedActivity
        // The payload is passed on unchanged as the push extra.
        assertEquals(message, main.getStringExtra("push"))
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // MainActivity handles the push through posted work, so a second of looper time runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(WelfareWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Extras without push_extras win over the data, so nothing opens.
        val bare = Intent(app, OpenClickActivity::class.java).setData(Uri.parse("fennelin://push")).putExtra("other", 1)
        Robolectric.buildActivity(OpenClickActivity::class.java, bare).create()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun promptCountsDownAndWaitsAnHour() {
        // Notifications switched off is what makes shouldShowPrompt true.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(PushPopup.shouldShowPrompt(activity))
        val prompt = PushPopup(activity, "home")
        prompt.show()
        val clock = shadowOf(Looper.getMainLooper())
        // One millisecond lets the posted show run.
        clock.idleFor(Duration.ofMillis(1))
        assertTrue(prompt.popWindow.isShowing)
        // The countdown starts at 20 and drops once a second: 20 at the start, 15 after 5 s, and
        // closed after 21 s in total.
        assertEquals(activity.getString(R.string.push_title, 20), prompt.textView.text.toString())
        clock.idleFor(Duration.ofSeconds(5))
        assertEquals(activity.getString(R.string.push_title, 15), prompt.textView.text.toString())
        clock.idleFor(Duration.ofSeconds(16))
        assertFalse(prompt.popWindow.isShowing)
        // Once it has been shown and closed, the prompt is not offered again straight away.
        assertFalse(PushPopup.shouldShowPrompt(activity))
    }

    /**
     * The scope Job's children are the coroutines still running in it, and a finished upload drops
     * out of the list.
     */
    private fun uploads() = (AppCoroutines.scope.coroutineContext[Job]!!).children

    /** What the server holds for this device's push id. */
    private fun pushed(): JSONObject? =
        JSONObject(URL(TestServer.url() + "/admin/state").readText()).getJSONObject("pushes").optJSONObject(AppInfo.udid)

    /**
     * Polls 100 times at 100 ms intervals, about 10 s in all, returning the first non-null value
     * or failing with an AssertionError.
     */
    private fun <T> waitFor(check: () -> T?): T {
        repeat(100) {
            check()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }
}
