/*
 * One Robolectric test signs in, opens the welfare web screen on a relative page path and checks
 * the WebView's settings and its first loaded URL. It then calls the JS bridge registered as
 * J_search directly. A sign-in task must be answered on the page and credit 10 points. A rewarded
 * ad asked for from another thread must credit 10 more and reload the page. The server's user
 * record gives the running point total.
 */
package com.fennelin.main.web

import android.content.Intent
import android.webkit.WebSettings
import kotlin.concurrent.thread
import com.fennelin.main.MainTestEnv
import com.fennelin.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4: the welfare page loads with its switches, and its sign-in and ad tasks credit points on the server. */
@RunWith(RobolectricTestRunner::class)
class WelfareWebActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }
    }

    @Test
    fun signInAndAdTasksCreditPoints() {
        val user = signIn("welfare-user")
        val intent = Intent(RuntimeEnvironment.getApplication(), WelfareWebActivity::class.java)
            .putExtra("webview_url", "/eavideo/v1100/user_sign.m")
            .putExtra("title_middle_str", "Rewards")
            .putExtra("title_transparent_white", true)
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java, intent).setup().get()
        val web = activity.mBinding.webview
        // The WebView must never allow mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // The relative path is resolved against the server URL and gets a query that starts with
        // notifySwitch.
        val page = MainTestEnv.serverUrl() + "/eavideo/v1100/user_sign.m?notifySwitch="
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(page))
        // The surrounding ampersands show that videoCount=0 is a middle parameter of the query.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("&videoCount=0&"))

        val bridge = shadowOf(web).getJavascriptInterface("J_search") as WelfareWebActivity.JsInterface
        bridge.getScore("sign_day", "1", "1")
        MainTestEnv.idle { shadowOf(web).lastEvaluatedJavascript != null }
        // The result is handed to the page as gettedScore with the task name and "1".
        assertEquals("javascript:gettedScore(\"sign_day\", \"1\")", shadowOf(web).lastEvaluatedJavascript)
        assertEquals(10, MainTestEnv.serverUser(user.uid).getInt("couponValue"))

        // A rewarded ad, asked for on the page's bridge thread, once watched claims its task and
        // reloads the page.
        web.loadUrl("about:blank")
        MainTestEnv.nextTap()
        // The call runs on another thread, as bridge calls arrive; join waits only for the call to
        // return, not for the ad.
        thread { bridge.watchAd("ad_task", "1", "1") }.join()
        MainTestEnv.idle { shadowOf(web).lastLoadedUrl.startsWith(page) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(page))
        // The ad task adds another 10, for 20 in all.
        assertEquals(20, MainTestEnv.serverUser(user.uid).getInt("couponValue"))
    }
}
