/*
 * Tests the analytics agent's device id and its event pipeline against the test server. The id
 * tests clear OpenUdid.udid to act like a new process and check that the id comes back from
 * preferences. The upload test records a page and events, polls the server's /admin/logs and the
 * local LogDatabase until the rows have gone out, then cuts the network to show that an unsent row
 * stays stored.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import com.fennelin.TestServer
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The analytics agent: its device id, and pages and events going to its database and on to the server. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsAgentTest {

    @Before
    fun startServer() {
        TestServer.url()
    }

    @Test
    fun deviceIdIsTheSameOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val first = AppInfo.udid
        assertTrue(first.isNotEmpty())
        // The id is saved under this key, which is what lets the next start find it.
        assertEquals(first, PrefsHelper.getString("etj_final_udid"))
        // A new process: the agent's memory is gone, its preferences stay.
        OpenUdid.udid = null
        // After the in-memory copy is cleared, re-init must give the same id to AppInfo,
        // SessionTracker and the common request params.
        AppInfo.init(app)
        assertEquals(first, AppInfo.udid)
        assertEquals(first, SessionTracker.getUniqueId())
        assertEquals(first, AppInfo.buildCommonParams()["udid"])
    }

    @Test
    fun aPlaceholderWifiMacIsNoDeviceId() {
        // A device below Q that hides its MAC, and an id stored from that placeholder on an earlier start.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to P through reflection so the path for devices below Q runs. The finally
        // block restores it, because the field is static and would otherwise carry over into later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            PrefsHelper.putString("etj_openudid", "WIFIMAC:02:00:00:00:00:00")
            PrefsHelper.putLong("etj_time", 1)
            OpenUdid.udid = null
            // The stored placeholder must be replaced, and the replacement is written back under
            // the same key.
            assertNotEquals("WIFIMAC:02:00:00:00:00:00", UdidHelper.getUdid2())
            assertEquals(OpenUdid.udid, PrefsHelper.getString("etj_openudid"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun pagesAndEventsAreRecordedAndUploaded() {
        // Starting a plain Activity lets the agent record a page for it; its class name is
        // expected in the upload.
        Robolectric.buildActivity(Activity::class.java).setup()
        EventTracker.trackEvent(RuntimeEnvironment.getApplication(), "b_visit", "0", mapOf("page" to "home"))

        // The event's fields sit as a string inside the uploaded JSON, so their quotes arrive
        // escaped, and the search text escapes them too.
        val logs = waitFor { uploaded().takeIf { it.contains("\\\"page\\\":\\\"home\\\"") && it.contains(Activity::class.java.name) } }
        assertTrue(logs.contains("\"event_id\":\"b_visit\""))
        // Sent rows leave the database; a row that could not be sent stays for the next try.
        waitFor { LogDatabase.getInstance().getEvents(0, 100).takeIf { rows -> rows.none { it.eventInfo.contains("home") } } }
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null)
        Analytics.trackEvent("b_offline")
        // drain returns once TaskExecutor reaches its marker task; draining, sleeping and draining
        // again gives a send queued by the first pass time to run before the database is read.
        drain()
        Thread.sleep(500)
        drain()
        assertTrue(LogDatabase.getInstance().getEvents(0, 100).any { it.eventId == "b_offline" })
    }

    /** Every uploaded batch's logType and decoded data, one per line. */
    private fun uploaded(): String {
        // The server lists every batch it has received; each batch's logType and decoded data go
        // on one line, so a single string search covers them all.
        val batches = JSONObject(URL(TestServer.url() + "/admin/logs").readText()).getJSONArray("batches")
        return (0 until batches.length()).joinToString("\n") {
            val batch = batches.getJSONObject(it)
            batch.getString("logType") + " " + String(Base64.decode(batch.getString("data"), Base64.DEFAULT))
        }
    }

    private fun drain() {
        val done = CountDownLatch(1)
        // Returns once this empty task has run on TaskExecutor, waiting at most 5 seconds.
        TaskExecutor.execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
    }

    /**
     * Calls check up to 100 times, 100 ms apart, about 10 seconds in all, and returns the first
     * non-null result; with takeIf, the result doubles as the condition.
     */
    private fun <T> waitFor(check: () -> T?): T {
        repeat(100) {
            check()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }
}
