/*
 * Drives social sign-in and sign-out on Robolectric against the shared API server, checking both
 * the user the app stores and what the server recorded. Each flow is hosted in a
 * CommonWebActivity. The sign-in page is the activity that LoginServiceProvider.checkLogin
 * launched, built from its intent. Every callback result is collected into results. settle pumps
 * the main looper until a condition holds, and state reads the server's admin JSON.
 */
package com.fennelin.es_login

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import androidx.appcompat.app.AppCompatActivity
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.signIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.fennelin.TestServer
import java.net.URL

/** Social sign-in through the sign-in page's buttons, sign-out from the server and the device. */
@RunWith(RobolectricTestRunner::class)
class LoginSnsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touching the URL starts the shared server before any test in the class runs.
            TestServer.url()
        }
    }

    /**
     * One Boolean per callback from checkLogin or logout, in the order they arrive. JUnit builds a
     * new instance for each test, so every test starts with an empty list.
     */
    private val results = mutableListOf<Boolean>()

    /**
     * Idles the main looper every 20 ms for at most 5 s and returns as soon as done is true. On
     * timeout it returns silently, and the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()

    /** The sign-in page the app opens for LoginServiceProvider.checkLogin, with its controller. */
    private fun signInPage(host: AppCompatActivity) = run {
        LoginServiceProvider.checkLogin(host) { results += it }
        // The next started activity is the intent checkLogin launched, so it must be taken right
        // after the call, before anything else is started.
        Robolectric.buildActivity(LoginSnsImplActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    }

    private fun state(): JsonObject = Gson().fromJson(URL(TestServer.url() + "/admin/state").readText(), JsonObject::class.java)

    @Test
    fun eachPlatformButtonSignsInAUserTheServerKnows() {
        val host = host()
        // Each platform name maps to its button. The same name is the account type the server
        // records for that sign-in.
        val buttons = mapOf<String, (LoginSnsImplActivity) -> View>(
            "Facebook" to { it.mBinding.rlLoginFacebook }, "Twitter" to { it.mBinding.rlLoginTwitter },
            "GooglePlus" to { it.mBinding.rlLoginGoogle }, "Wechat" to { it.mBinding.rlLoginWechat })
        for ((type, button) in buttons) {
            val page = signInPage(host).get()
            // The button's first child must be an ImageView with a drawable, so the platform icon
            // is loaded.
            assertTrue((button(page) as ViewGroup).getChildAt(0).let { it is ImageView && it.drawable != null })
            button(page).performClick()
            settle { page.isFinishing }

            assertTrue(page.isFinishing)
            // The server names each new user after the platform, e.g. "Twitter user".
            assertEquals("$type user", UserServiceProvider.getUserInfo()!!.nickname)
        }
        // Four sign-ins give four true callbacks, in button order.
        assertEquals(listOf(true, true, true, true), results)
        val accounts = state().getAsJsonArray("users").map { it.asJsonObject.let { u -> u["type"].asString to u["socialUid"].asString } }
        // The server keeps users across the run, so the check is containsAll rather than equality.
        // Each expected social uid is the lowercased type plus -10001, e.g. Twitter gives
        // twitter-10001.
        assertTrue(accounts.containsAll(buttons.keys.map { it to it.lowercase() + "-10001" }))
    }

    @Test
    fun signOutEndsTheSessionAndForgetsTheUser() {
        val user = signIn("leaver")
        LoginServiceProvider.logout(host()) { results += it }
        // The logout callback can arrive after the call returns, so this waits for the first
        // result.
        settle { results.isNotEmpty() }

        assertEquals(listOf(true), results)
        assertNull(UserServiceProvider.getUserInfo())
        // The session id from sign-in must be gone from the server's sessions map, not just the
        // local user.
        assertFalse(state().getAsJsonObject("sessions").has(user.session_id))
    }

    @Test
    fun failedSignInThenLeavingReportsFalse() {
        val page = signInPage(host())
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network the tap fails. The toast awaited below is the sign that the
        // attempt has ended.
        shadowOf(network).setActiveNetworkInfo(null)
        page.get().mBinding.rlLoginTwitter.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        // Leaving the page through its lifecycle is what reports false to checkLogin's callback.
        page.pause().stop().destroy()
        settle { results.isNotEmpty() }

        assertEquals(listOf(false), results)
        assertNull(UserServiceProvider.getUserInfo())
    }
}
