/*
 * Drives the Home tab inside a real MainActivity against the shared server. It covers the
 * storefront web view's URL and the bridge call that starts the player. It also covers the welfare
 * icon that follows a promotion's status on the server, and pull-to-refresh with and without a
 * network. startHome idles after setup and discards whatever start-up launched, so each test reads
 * only the activities it caused itself.
 */
package com.fennelin.main.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.fennelin.main.MainTestEnv
import com.fennelin.signIn
import com.fennelin.main.R
import com.fennelin.main.ui.MainActivity
import com.fennelin.main.web.WelfareWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PromotionManager

/** J3: the Home tab of the started app loads the storefront, plays a picked drama and shows the welfare icon. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }

        /**
         * Start of the storefront URL on the shared server. The trailing & means more query
         * parameters follow, so the tests compare with startsWith.
         */
        private const val STOREFRONT = "/android/v1030/charge_books.m?pageId=11144&"
    }

    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainTestEnv.idle()
        // Whatever the start itself opened is not under test here.
        shadowOf(activity).clearNextStartedActivities()
        // Searched through child fragment managers, since the fragment can sit below the nav host.
        return activity to MainTestEnv.find<HomeFragment>(activity.supportFragmentManager)!!
    }

    @Test
    fun loadsTheStorefrontAndPlaysThePickedDrama() {
        val (activity, home) = startHome()
        val web = home.binding!!.homeWebview
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(MainTestEnv.serverUrl() + STOREFRONT))

        // Calls the bridge as the page's script would, passing ids as strings. The app turns them
        // into the long values 3 and 301.
        home.ShortPlayBridge().enterShortPlay("3", "301", "home", "0")
        MainTestEnv.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.fennelin.shortvidieo.ShortVideoActivity", started.component!!.className)
        // The extra keys are not fixed here, so the test only checks that both values appear
        // somewhere among the extras.
        val values = started.extras!!.keySet().map { started.extras!!.get(it) }
        assertTrue(values.toString(), values.contains(3L) && values.contains(301L))
    }

    @Test
    fun welfareIconFollowsThePromotionStatus() {
        // Status 0 on the server switches the promotion off before the app starts.
        MainTestEnv.admin("promotion", mapOf("name" to "playlet_sign", "status" to "0"))
        // The promotion holder outlives a test; start from nothing held, as the app does.
        PromotionManager.save(null)
        signIn("home-user")
        val (activity, home) = startHome()
        val icon = home.binding!!.titleBar.findViewById<View>(R.id.right_iv_icon)!!
        assertEquals(View.GONE, icon.visibility)

        MainTestEnv.admin("promotion", mapOf("name" to "playlet_sign", "status" to "1"))
        // This re-fetches the promotion. The icon becomes visible only once the reply has been
        // handled, hence the idle with a condition.
        activity.mViewModel.getPromotionInfo(false)
        MainTestEnv.idle { icon.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, icon.visibility)

        MainTestEnv.nextTap()
        home.binding!!.titleBar.rightView.performClick()
        MainTestEnv.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WelfareWebActivity::class.java.name, started.component!!.className)
        // The extra carries only the server path, with no host.
        assertEquals("/eavideo/v1100/user_sign.m", started.getStringExtra("webview_url"))
    }

    @Test
    fun pullToRefreshReloadsOnlyWhenOnline() {
        val (_, home) = startHome()
        val web = home.binding!!.homeWebview
        // Loading about:blank marks the web view, so a reload shows up as a change of
        // lastLoadedUrl.
        web.loadUrl("about:blank")
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored below.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)

        // autoRefresh(0) starts the refresh with no delay.
        home.binding!!.refreshLayout.autoRefresh(0)
        MainTestEnv.idle()
        // Offline, the refresh loads nothing and shows the net error toast instead.
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertEquals(home.getString(R.string.net_error), ShadowToast.getTextOfLatestToast())

        shadowOf(cm).setActiveNetworkInfo(online)
        home.binding!!.refreshLayout.autoRefresh(0)
        MainTestEnv.idle { shadowOf(web).lastLoadedUrl != "about:blank" }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(MainTestEnv.serverUrl() + STOREFRONT))
    }
}
