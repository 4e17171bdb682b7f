/*
 * Robolectric tests open the short-video player through ShortVideoActivity.start against the test
 * server, then watch the Jzvd player currently playing, whose data source URL shows which episode
 * plays. They cover starting on a chosen episode and the watch record. They also cover unlocking
 * by coins, by recharge and by an ad, the episode picker dialog, and resuming a drama from its id.
 * waitFor polls while advancing the main looper, because loading and unlocking finish on other
 * threads. After each test all videos are released, so CURRENT_JZVD from one test does not carry
 * into the next.
 */
package com.fennelin.shortvidieo

import android.app.Activity
import android.graphics.SurfaceTexture
import android.graphics.drawable.GradientDrawable
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.Jzvd
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.recharge.RechargeActivity
import com.fennelin.shortvidieo.exo.JZMediaExo
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.fennelin.TestServer
import com.fennelin.buyCoins
import com.fennelin.signIn
import unnamed.ApiClient
import unnamed.AppInfo
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.VideoListDialog

/** The episode player against the server stand-in: opening, the unlock paths and the watch record. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.url()
        }
    }

    @After
    fun release() = Jzvd.releaseAllVideos()

    /**
     * Checks the condition first, so a condition already true returns at once. Otherwise it sleeps
     * 10 ms and advances the main looper by 20 ms per round, failing with what was awaited after
     * 10 seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Opens drama 1001 (24 episodes, 1-5 free, 30 coins each after), or another, the way its callers do. */
    private fun open(sort: Int, adUnlock: Boolean = false, gid: Long = 1001): ShortVideoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The episode id passed is gid * 100 + 1: 1001 gives 100101.
        ShortVideoActivity.start(host, gid, gid * 100 + 1, sort, adUnlock, "test")
        return Robolectric.buildActivity(ShortVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Sort 3 of drama 1001 gives <server>/video/1001/3.m3u8.
     */
    private fun episodeUrl(sort: Int, gid: Long = 1001) = "${TestServer.url()}/video/$gid/$sort.m3u8"

    /**
     * Null while no player is current or it has no source.
     */
    private fun playingUrl() = Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl?.toString()

    private fun login(socialUid: String, withCoins: Boolean) {
        signIn(socialUid, "google")
        if (withCoins) buyCoins()
    }

    /**
     * Reads the balance from the server directly, blocking the test thread.
     */
    private fun serverBalance() = runBlocking { ApiClient.service().userBalance(AppInfo.buildCommonParams()).balance }

    @Test
    fun opensOnTheChosenEpisodeAndPreparesTheEngine() {
        val activity = open(3)
        waitFor("the episode to start") { playingUrl() == episodeUrl(3) }
        // The list holds all 24 episodes, not only the opened one.
        assertEquals(24, activity.mBinding.rvTiktok.adapter!!.itemCount)

        // The display hands the engine its surface; the engine then builds the player on that source
        val engine = Jzvd.CURRENT_JZVD.mediaInterface as JZMediaExo
        // Gives the engine a 720 by 1280 surface, which is what it waits for before it builds the
        // player.
        engine.onSurfaceTextureAvailable(SurfaceTexture(false), 720, 1280)
        waitFor("the player") { engine.internalPlayer != null }
        assertEquals(episodeUrl(3), engine.internalPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun recordsTheWatchInHistoryAndTodaysCount() {
        // The key holds the uid, or "null" when signed out, and today's date as yyyyMMdd. The
        // count is read first because earlier tests may have raised it.
        val key = "hasWatchVideoTimes-${UserServiceProvider.getUserInfo()?.uid}-${SimpleDateFormat("yyyyMMdd").format(Date())}"
        val before = MMKV.defaultMMKV().decodeInt(key)
        open(2)
        waitFor("the episode to start") { playingUrl() == episodeUrl(2) }

        val item = UserServiceProvider.getHistoryItem(1001)
        assertNotNull(item)
        // The history entry for drama 1001 records the episode opened, 2.
        assertEquals(2, item!!.intent!!.sort)
        assertEquals(before + 1, MMKV.defaultMMKV().decodeInt(key))
    }

    @Test
    fun unlocksAnEpisodeWithCoins() {
        login("play-coins", withCoins = true)
        // EP 6 is the first paid episode, so opening it shows the unlock dialog.
        open(6)
        waitFor("the unlock dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.vv_open_pay_lock)!!.performClick()

        waitFor("the unlocked episode to start") { playingUrl() == episodeUrl(6) }
        // 70 remains after the 30-coin price of EP 6.
        assertEquals(70.0, serverBalance(), 0.0)
    }

    @Test
    fun notEnoughCoinsOpensTheRechargeAndOnlyItsPaidResultUnlocksAfterAFailedTry() {
        login("play-poor", withCoins = false)
        val activity = open(6)
        waitFor("the unlock dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.vv_open_pay_lock)!!.performClick()

        waitFor("the recharge page") { shadowOf(activity).peekNextStartedActivity() != null }
        val recharge = shadowOf(activity).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, recharge.component!!.className)
        // The recharge asks for 30, the price of the locked episode, and nothing plays meanwhile.
        assertEquals("30", recharge.getStringExtra("gold"))
        assertEquals(null, playingUrl())

        // EP 6's recharge closes unpaid; the user swipes on and recharges at EP 7
        EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.CLOSE))
        // The EP 6 dialog is kept, so the wait can tell EP 7's dialog by identity; position 6 is
        // EP 7.
        val first = ShadowDialog.getLatestDialog()
        activity.mBinding.rvTiktok.smoothScrollToPosition(6)
        waitFor("EP 7's unlock dialog") { ShadowDialog.getLatestDialog() !== first }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.vv_open_pay_lock)!!.performClick()
        waitFor("the second recharge page") { shadowOf(activity).peekNextStartedActivity() != null }
        // its first purchase fails on the half screen, the next one is paid
        EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.FAIL))
        login("play-poor", withCoins = true)
        EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.SUCCESS))

        waitFor("EP 7 to start") { playingUrl() == episodeUrl(7) }
        // The extra 500 ms lets any late unlock run; 70 left means only EP 7 was charged, not EP 6
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(70.0, serverBalance(), 0.0)
    }

    /** Opens drama 1001 at EP 3, or another, and taps "Episodes": the picker and its first page's grid. */
    private fun openPicker(sort: Int = 3, gid: Long = 1001): Pair<VideoListDialog, RecyclerView> {
        // The holder at position sort - 1 carries the "Episodes" control. ViewPager2's first child
        // is its internal RecyclerView, and waiting for cell 7 means at least eight cells are
        // bound.
        val activity = open(sort, gid = gid)
        waitFor("the episode to start") { playingUrl() == episodeUrl(sort, gid) }
        val holder = activity.mBinding.rvTiktok.findViewHolderForAdapterPosition(sort - 1) as ShortVideoActivity.TikTokHolder
        holder.binding.videoplayer.findViewById<android.view.View>(R.id.rl_choose)!!.performClick()

        val dialog = ShadowDialog.getLatestDialog() as VideoListDialog
        val pages = (dialog.findViewById<ViewPager2>(R.id.pager2)!!.getChildAt(0) as RecyclerView)
        waitFor("the first page") { pages.findViewHolderForAdapterPosition(0) != null }
        val grid = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("its episodes") { grid.findViewHolderForAdapterPosition(7) != null }
        return dialog to grid
    }

    /** A finger's tap at the middle of [view], sent to its window as a user's touch arrives. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre of the view, in window coordinates.
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN and UP are sent to the root view at the same point, 50 ms apart, so the window's
        // hit testing picks the target, unlike performClick.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Where [view] shows on screen, asserting that it shows whole. */
    private fun wholeOnScreen(view: View) = Rect().also {
        // getGlobalVisibleRect is true when any part shows; the equal sizes add that no part is
        // clipped.
        assertTrue(view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height)
    }

    @Test
    fun theEpisodePickerShowsItsHeaderAndTabsAboveThePagesAndATouchedTabTurnsThePage() {
        // Drama 1002 has 30 episodes, split into tabs of 25: 1-25 and 26-30.
        val (dialog, grid) = openPicker(1, gid = 1002)
        val pager = dialog.findViewById<ViewPager2>(R.id.pager2)!!
        val pagerRect = Rect().also { pager.getGlobalVisibleRect(it) }
        val tabs = dialog.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals("Return of the Dragon King", dialog.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // A second dialog with a percent sign in the name checks that the name is shown exactly as
        // given.
        val percent = VideoListDialog(Robolectric.buildActivity(Activity::class.java).setup().get(),
            dialog.mediaSummary.copy(name = "100% Love"), 0)
        assertEquals("100% Love", percent.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("Updated to EP 30", dialog.findViewById<TextView>(R.id.tv_state)!!.text.toString())
        assertEquals(listOf("1-25", "26-30"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        for (id in listOf(R.id.iv_close, R.id.tv_name, R.id.tv_state, R.id.tab_layout)) {
            // No header view may overlap the pager.
            assertFalse(Rect.intersects(wholeOnScreen(dialog.findViewById(id)!!), pagerRect))
        }
        wholeOnScreen(grid.findViewHolderForAdapterPosition(0)!!.itemView)

        touch(tabs.getTabAt(1)!!.view)
        // Touching the second tab turns the pager to page 1.
        assertEquals(1, pager.currentItem)
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor("the second page") { pages.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
        val second = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("its episodes") { second.findViewHolderForAdapterPosition(4) != null }
        // The second page holds 5 cells labelled 26 to 30.
        assertEquals((26..30).map { "$it" }, (0 until second.adapter!!.itemCount).map {
            second.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_item)!!.text.toString()
        })
    }

    @Test
    fun theEpisodePickerPlaysTheTappedEpisode() {
        val (_, grid) = openPicker()
        // Position 1 is EP 2.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the tapped episode to start") { playingUrl() == episodeUrl(2) }
    }

    @Test
    fun theEpisodePickerMarksLockedAndPlayingEpisodesAndCloses() {
        val (dialog, grid) = openPicker()
        val cells = (0..7).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
        val locks = cells.map { it.findViewById<ImageView>(R.id.im_lock)!! }
        // With episodes 1-5 free, the first five cells show no lock and cells 6-8 do.
        assertEquals(List(5) { false } + List(3) { true }, locks.map { it.isShown && it.drawable != null })
        // EP 3 plays: its cell's background differs from the others'
        val fills = cells.map { (it.background.current as GradientDrawable).color!!.defaultColor }
        // Only index 2, EP 3, differs from the first cell's fill.
        assertEquals(listOf(false, false, true, false), fills.take(4).map { it != fills[0] })

        val close = dialog.findViewById<ImageView>(R.id.iv_close)!!
        assertTrue(close.isShown && close.width > 0 && close.drawable != null)
        touch(close)
        // The touch closes the dialog and leaves EP 3 playing.
        assertFalse(dialog.isShowing)
        assertEquals(episodeUrl(3), playingUrl())
    }

    @Test
    fun aDramaOpenedByItsIdAloneIsResumedAtTheEpisodeWatched() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An episode id of 0 opens drama 1002 by its id alone, at sort 3.
        ShortVideoActivity.start(host, 1002, 0, 3, false, "test")
        Robolectric.buildActivity(ShortVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitFor("the episode to start") { playingUrl() == episodeUrl(3, 1002) }

        VideoServiceProvider.openVideoDetail(host, true, "test")
        val resumed = shadowOf(host).nextStartedActivity
        assertEquals(1002L, resumed.getLongExtra("gid", 0))
        // Resuming passes the watched episode's id, 1002 * 100 + 3 = 100203, and its sort, 3.
        assertEquals(100203L, resumed.getLongExtra("nid", 0))
        assertEquals(3, resumed.getIntExtra("sort", 0))
    }

    @Test
    fun unlocksAnEpisodeWithAnAd() {
        login("play-ad", withCoins = false)
        open(7, adUnlock = true)
        waitFor("the unlock dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.vv_open_ad_lock)!!.performClick()

        waitFor("the unlocked episode to start") { playingUrl() == episodeUrl(7) }
        // Unlocking by ad spends no coins, so the balance stays 0.
        assertEquals(0.0, serverBalance(), 0.0)
    }
}
