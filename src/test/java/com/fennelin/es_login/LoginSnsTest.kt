package com.fennelin.es_login

import android.os.Looper
import android.view.View
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.main.ui.MainActivity
import com.fennelin.signIn
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import stub.server.ApiServer
import java.net.URL

/** Social sign-in through the sign-in page's buttons, sign-out from the server and the device. */
@RunWith(RobolectricTestRunner::class)
class LoginSnsTest {
    private lateinit var server: ApiServer
    private val results = mutableListOf<Boolean>()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.url())
        System.setProperty("web.base.url", server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun host() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The sign-in page the app opens for LoginServiceProvider.checkLogin, with its controller. */
    private fun signInPage(host: MainActivity) = run {
        LoginServiceProvider.checkLogin(host) { results += it }
        Robolectric.buildActivity(LoginSnsImplActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    }

    private fun state(): JsonObject = Gson().fromJson(URL(server.url() + "/admin/state").readText(), JsonObject::class.java)

    @Test
    fun eachPlatformButtonSignsInAUserTheServerKnows() {
        val host = host()
        val buttons = mapOf<String, (LoginSnsImplActivity) -> View>(
            "Facebook" to { it.mBinding.rlLoginFacebook }, "Twitter" to { it.mBinding.rlLoginTwitter },
            "GooglePlus" to { it.mBinding.rlLoginGoogle }, "Wechat" to { it.mBinding.rlLoginWechat })
        for ((type, button) in buttons) {
            val page = signInPage(host).get()
            Thread.sleep(600) // the buttons ignore a second tap within 500 ms
            button(page).performClick()
            settle { page.isFinishing }

            assertTrue(page.isFinishing)
            assertEquals("$type user", UserServiceProvider.getUserInfo()!!.nickname)
        }
        assertEquals(listOf(true, true, true, true), results)
        val users = state().getAsJsonArray("users").map { it.asJsonObject.get("type").asString }
        assertEquals(buttons.keys.toList(), users)
    }

    @Test
    fun signOutEndsTheSessionAndForgetsTheUser() {
        val user = signIn("leaver")
        LoginServiceProvider.observeLoginState(host()) { results += it }
        settle { results.isNotEmpty() }

        assertEquals(listOf(true), results)
        assertNull(UserServiceProvider.getUserInfo())
        assertFalse(state().getAsJsonObject("sessions").has(user.session_id))
    }

    @Test
    fun failedSignInThenLeavingReportsFalse() {
        val page = signInPage(host())
        server.stop()
        page.get().mBinding.rlLoginTwitter.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        page.pause().stop().destroy()

        assertEquals(listOf(false), results)
        assertNull(UserServiceProvider.getUserInfo())
    }
}
