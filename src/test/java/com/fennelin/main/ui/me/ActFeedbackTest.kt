/*
 * Robolectric tests drive the feedback screen through its send button against the test server,
 * which is set up once for the class, and then read the screen's feedback list. The empty-input
 * test expects a toast and no new entry. The reply test posts a reply as admin and subscribes to
 * the event bus before running one poll of the service by hand. It then checks the list, the Dot
 * event and the posted notification. Each test opens a new database, because the DAO singletons
 * are cleared before it runs.
 */
package com.fennelin.main.ui.me

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.fennelin.main.MainTestEnv
import com.fennelin.main.R
import com.fennelin.main.ui.me.service.FeedbacksService
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppInfo
import unnamed.EventBus
import unnamed.FeedbackDao
import unnamed.FeedbackStatusEvent

/** J13: a feedback is sent and listed, empty input is refused, and a reply comes with the next poll. */
@RunWith(RobolectricTestRunner::class)
class ActFeedbackTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }
    }

    @Before
    fun freshDatabase() {
        // The DAO keeps the first context's database for the process; each test has its own files.
        FeedbackDao.instance = null
        // Both the DAO and its helper are cleared, so neither can hand back a handle opened by an
        // earlier test.
        FeedbackDao.DatabaseHelper.instance = null
    }

    /**
     * Both fields are filled before the click, so the screen's checks see exactly the email and
     * content given here.
     */
    private fun send(screen: ActFeedback, email: String, content: String) {
        screen.emailEditText.setText(email)
        screen.inputEditText.setText(content)
        screen.sendButton.performClick()
    }

    @Test
    fun refusesEmptyContent() {
        val screen = Robolectric.buildActivity(ActFeedback::class.java).setup().get()
        // Content made only of spaces counts as empty: the limit toast must show and the list must
        // stay empty.
        send(screen, "me@example.com", "   ")
        MainTestEnv.idle()
        assertEquals(screen.getString(R.string.act_feed_back_limit_2), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.feedbacks.isEmpty())
    }

    @Test
    fun sendsListsAndReceivesTheReply() {
        val screen = Robolectric.buildActivity(ActFeedback::class.java).setup().get()
        send(screen, "me@example.com", "The episode will not load")
        // The condition given to idle is the list gaining the sent entry, which is added
        // asynchronously.
        MainTestEnv.idle { screen.feedbacks.isNotEmpty() }
        assertEquals("The episode will not load", screen.feedbacks.single().content)
        // The email used for sending is kept in MMKV under feedback_email.
        assertEquals("me@example.com", MMKV.defaultMMKV().decodeString("feedback_email"))

        // The reply is stored on the server for this device's udid, so the next poll returns it.
        MainTestEnv.admin("feedback/reply", mapOf("udid" to AppInfo.udid, "content" to "We are on it"))
        var dot: Any? = null
        // Dispatchers.Unconfined runs the collector on this thread up to its first suspension, so
        // it is listening before the service posts; first() keeps only the first Dot event.
        GlobalScope.launch(Dispatchers.Unconfined) {
            dot = EventBus.observe(FeedbackStatusEvent.Dot::class.java.simpleName).first()
        }
        // Calling onHandleIntent directly runs one poll synchronously instead of waiting for a
        // scheduled one.
        Robolectric.buildService(FeedbacksService::class.java).create().get().onHandleIntent(Intent())
        MainTestEnv.idle { screen.feedbacks.size == 2 }

        // The sent entry has type 0 and the reply has type 1, in that order.
        assertEquals(listOf(0, 1), screen.feedbacks.map { it.type })
        assertEquals("We are on it", screen.feedbacks[1].content)
        assertTrue((dot as FeedbackStatusEvent.Dot).visible())
        val notifications = shadowOf(screen.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The poll must post exactly one notification, on the channel FeedbacksService_ID.
        assertEquals("FeedbacksService_ID", notifications.single().channelId)
    }
}
