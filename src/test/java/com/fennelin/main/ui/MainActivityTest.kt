/*
 * Opens MainActivity with different intents and checks where it sends the user next. open runs the
 * full lifecycle plus a second of looper time, so routing posted during start-up has already
 * happened. started takes one intent from the application's queue, so each assertion consumes what
 * the open before it started. The class also covers the signed-in user's gift dialog and the
 * two-press back exit.
 */
package com.fennelin.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.main.R
import com.fennelin.main.web.WelfareWebActivity
import com.fennelin.recharge.RechargeActivity
import com.fennelin.shortvidieo.ShortVideoActivity
import com.fennelin.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.fennelin.TestServer
import java.io.File
import java.time.Duration
import unnamed.VideoHistoryStore

/** How MainActivity routes what it is opened with, its daily gift dialog and its back press. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.url()
    }

    private fun open(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun main() = Intent(app, MainActivity::class.java)

    /**
     * Returns null when nothing has been started since the last call, and removes the intent it
     * returns.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun indexSelectsTheTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, main().putExtra("index", 1)).setup()
        // Index 1 selects the Mine tab.
        assertEquals(R.id.navi_mine, controller.get().mBinding.navView.selectedItemId)
        // Mine asked for again while it shows: it stays
        controller.newIntent(main().putExtra("index", 1))
        assertEquals(R.id.navi_mine, controller.get().mBinding.navView.selectedItemId)
    }

    @Test
    fun pushTypesOpenTheirScreens() {
        open(main().putExtra("push", """{"type":10004}"""))
        // Type 10004 must open the welfare page and type 10005 the recharge page.
        assertEquals(WelfareWebActivity::class.java.name, started()!!.component!!.className)
        open(main().putExtra("push", """{"type":10005}"""))
        assertEquals(RechargeActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun linksAndSplashGidPlayThatDrama() {
        for ((gid, nid, sort) in listOf(Triple(1001L, 100102L, 2), Triple(1003L, 100305L, 5))) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("fennelin://play?gid=$gid&nid=$nid&sort=$sort&ch=fb"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // The link is resolved through the manifest, so this also checks which activity
            // declares the play link.
            val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
            open(link.setClassName(target.packageName, target.name))
            val player = started()!!
            assertEquals(ShortVideoActivity::class.java.name, player.component!!.className)
            // gid and nid arrive as long extras and sort as an int, e.g. the first link gives
            // 1001, 100102 and 2.
            assertEquals(listOf(gid, nid, sort.toLong()),
                listOf(player.getLongExtra("gid", 0), player.getLongExtra("nid", 0), player.getIntExtra("sort", 0).toLong()))
        }
        // A play link with no gid starts nothing.
        open(main().setAction(Intent.ACTION_VIEW).setData(Uri.parse("fennelin://play?ch=fb")))
        assertEquals(null, started())
        // Not a number: no gid does nothing, no nid or sort counts as 0
        open(main().setAction(Intent.ACTION_VIEW).setData(Uri.parse("fennelin://play?gid=abc")))
        assertEquals(null, started())
        open(main().setAction(Intent.ACTION_VIEW).setData(Uri.parse("fennelin://play?gid=1001&nid=x&sort=y")))
        // Defaults of -1 show that the app itself wrote 0 for the bad nid and sort, rather than
        // leaving them out.
        assertEquals(listOf(1001L, 0L, 0L), started()!!.let {
            listOf(it.getLongExtra("gid", 0), it.getLongExtra("nid", -1), it.getIntExtra("sort", -1).toLong()) })

        // startWithGid starts MainActivity carrying the gid, and opening that intent then starts
        // the player with it.
        MainActivity.startWithGid(open(main()), 1002L)
        open(started()!!)
        assertEquals(1002L, started()!!.getLongExtra("gid", 0))
    }

    @Test
    fun defaultResumesTheLastWatchedDrama() {
        // An entry stored without its cover opens nothing
        File(VideoHistoryStore.filePath).writeText("""{"history":[{"intent":{"gid":1003,"nid":1003,"sort":2}}]}""")
        open(main())
        assertEquals(null, started())
        // Removing the file lets the next step start from an empty history.
        File(VideoHistoryStore.filePath).delete()

        // Saved through the app with a cover, so this entry counts as resumable.
        UserServiceProvider.saveHistory(VideoHistoryBean.HistoryItemBean().apply {
            intent = VideoHistoryBean.HistoryItemBean.IntentBean().apply { gid = 1003; nid = 1003; sort = 2 }
            cover = VideoHistoryBean.HistoryItemBean.CoverBean().apply { episodeCount = 10 }
        })
        open(main())
        val resumed = started()!!
        assertEquals(ShortVideoActivity::class.java.name, resumed.component!!.className)
        assertEquals(1003L, resumed.getLongExtra("gid", 0))
    }

    @Test
    fun giftDialogShowsOncePerDay() {
        val activity = open(main())
        signIn("gift-user")
        val tickets = (1..7).map { ActivityEntranceData.Ticket(it, it * 10, if (it == 1) 1 else 0, 0) }
        val data = ActivityEntranceData(emptyList(), emptyList(), "", emptyList(), emptyList(), true, tickets)
        MainActivity.handleActivityEntrance(activity, data)
        // The dialog is taken before idling, and idling then lays it out so the view sizes below
        // are known.
        val first = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.gift_package_title), first.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(first.findViewById<View>(R.id.sign)!!.height > 0) // today's mark
        val close = first.findViewById<View>(R.id.close)!!
        assertTrue(close.width > 0)
        close.performClick()
        assertFalse(first.isShowing)
        // A second call on the same day opens no new dialog, so the latest dialog is still the
        // first one.
        MainActivity.handleActivityEntrance(activity, data)
        assertEquals(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun firstBackPressOnlyWarns() {
        val activity = open(main())
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.app_exit_one_more_press), ShadowToast.getTextOfLatestToast())
        // After two seconds the next press warns again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The reset lets the assert below see only a toast from the second press.
        ShadowToast.reset()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.app_exit_one_more_press), ShadowToast.getTextOfLatestToast())
    }
}
