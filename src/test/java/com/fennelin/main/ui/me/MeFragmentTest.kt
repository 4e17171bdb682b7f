/*
 * Robolectric tests open MainActivity, switch to the Mine tab and inspect MeFragment's header and
 * setting rows. Signed out, the list has no log-out row. Signed in, the header shows the stored
 * user, each row and the coupon view start their screen, and confirming the log-out dialog clears
 * the user. Started activities are read from the application's shadow, which openMine clears
 * first, so each check sees only what the step just before it started.
 */
package com.fennelin.main.ui.me

import android.view.View
import android.widget.TextView
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.main.MainTestEnv
import com.fennelin.signIn
import com.fennelin.main.R
import com.fennelin.main.ui.MainActivity
import com.fennelin.main.ui.me.MeFragment.SettingType
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowDialog
import unnamed.WebUrls

/** J5: the Mine tab shows the stored user, each row opens what it names, and log out clears the user. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }
    }

    /**
     * A getter, so every use reads the current application's shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Builds MainActivity, selects the Mine tab and lets pending work run so the fragment is
     * attached. It then drops the activities started so far, so later checks see only what rows
     * start.
     */
    private fun openMine(): MeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navi_mine
        MainTestEnv.idle()
        app.clearNextStartedActivities()
        return MainTestEnv.find<MeFragment>(activity.supportFragmentManager)!!
    }

    /**
     * Copies the adapter's rows, so each call shows the list as it is at that moment, for example
     * after log out.
     */
    private fun rows(me: MeFragment) = me.settingAdapter.data.toList()

    @Test
    fun signedOutListHasNoLogOut() {
        val me = openMine()
        // Signed out, the name view shows the placeholder string.
        assertEquals(me.getString(R.string.me_fragment_text_0), me.binding!!.tvUserName.text.toString())
        assertFalse(rows(me).contains(SettingType.LOG_OUT))
    }

    @Test
    fun showsTheUserRoutesEachRowAndLogsOut() {
        // The user is signed in before the fragment exists, so the header reads it when created.
        val user = signIn("me-user")
        val me = openMine()
        val binding = me.binding!!
        assertEquals("User me-user", binding.tvUserName.text.toString())
        assertTrue(binding.tvUserId.text.toString().endsWith(" " + user.uid))
        // The balance is shown as a whole number: a balance of 99.0 shows as "99".
        assertEquals(user.balance.toInt().toString(), binding.tvGold.text.toString())
        assertEquals(SettingType.LOG_OUT, rows(me).last())

        // Rows map to the class names of the screens they must start; screens from other modules
        // are named by string.
        val expected = mapOf(
            SettingType.VIEWED_HISTORY to "com.fennelin.user.videohistory.VideoHistoryActivity",
            SettingType.MY_COLLECTION to "com.fennelin.user.collect.CollectActivity",
            SettingType.RECHARGE_HISTORY to "com.fennelin.user.history.PayHistoryActivity",
            SettingType.CONSUMPTION_HISTORY to "com.fennelin.user.history.ConsumeHistoryActivity",
            SettingType.FEEDBACK to ActFeedback::class.java.name,
            SettingType.LANGUAGE_SETTING to LanguageActivity::class.java.name,
            SettingType.ABOUT to AboutActivity::class.java.name
        )
        for ((row, screen) in expected) {
            // Each row is clicked at its index in the current list, with no view passed.
            me.onItemClick(me.settingAdapter, null, rows(me).indexOf(row))
            MainTestEnv.idle()
            // The row's name is the assertion message, so a failure says which row went to the
            // wrong screen.
            assertEquals(row.name, screen, app.nextStartedActivity?.component?.className)
        }

        binding.tvShuQuan.performClick()
        val coupon = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, coupon.component!!.className)
        // The coupon view opens the web screen on the coupon URL, passed in the webview_url extra.
        assertEquals(WebUrls.couponUrl(), coupon.getStringExtra("webview_url"))

        me.onItemClick(me.settingAdapter, null, rows(me).indexOf(SettingType.LOG_OUT))
        MainTestEnv.nextTap()
        val dialog = ShadowDialog.getLatestDialog()
        MainTestEnv.idle()
        // Returns the view's window position: index 0 is x and index 1 is y.
        fun at(id: Int) = IntArray(2).also { dialog.findViewById<View>(id)!!.getLocationInWindow(it) }
        val content = dialog.findViewById<TextView>(R.id.content)!!
        assertEquals(me.getString(R.string.exit_login_dialog_content), content.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.title)!!.visibility)
        // Cancel and OK side by side, below the content
        assertEquals(at(R.id.cancel)[1], at(R.id.ok)[1])
        assertTrue(at(R.id.cancel)[0] < at(R.id.ok)[0] && at(R.id.content)[1] + content.height <= at(R.id.ok)[1])
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        // Waits for the user to be cleared; the list must then drop its log-out row.
        MainTestEnv.idle { UserServiceProvider.getUserInfo() == null }
        assertNull(UserServiceProvider.getUserInfo())
        assertFalse(rows(me).contains(SettingType.LOG_OUT))
    }
}
