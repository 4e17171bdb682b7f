/*
 * One Robolectric test checks that the language list marks the applied language in the first of
 * its two rows, then taps the second row. Tapping finishes the screen and sets the changed flag. A
 * request made after that must carry the new area, and strings read after that resolve to Chinese.
 * The order matters: Utils is initialised before the activity is built, and the request is sent
 * only after the choice has been applied.
 */
package com.fennelin.main.ui.me

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.fennelin.main.MainTestEnv
import com.fennelin.main.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppInfo
import unnamed.HomeRepository

/** J16: the language list marks the applied language, and a new choice changes the area the next request sends. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }
    }

    @Test
    fun choosingChineseChangesTheAreaOfTheNextRequest() {
        // utilcodex keeps its application in a static, which Robolectric carries over from earlier tests.
        Utils.init(AppInfo.app)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rows = screen.findViewById<LinearLayout>(R.id.ll_languages)!!
        assertEquals(2, rows.childCount)
        // Only the first row's check mark is visible, so the applied language is the first row.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.iv_check)!!.visibility)
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById<View>(R.id.iv_check)!!.visibility)

        MainTestEnv.nextTap()
        rows.getChildAt(1).performClick()
        MainTestEnv.idle()
        // Choosing a row both finishes the screen and sets LanguageActivity's changed flag.
        assertTrue(screen.isFinishing)
        assertTrue(LanguageActivity.isLanguageChanged())

        // uploadPushId is simply a request that carries the area; the server's state records what
        // each udid sent under pushes.
        runBlocking { HomeRepository().uploadPushId("language-test") }
        val sent = MainTestEnv.admin("state").getJSONObject("pushes").getJSONObject(AppInfo.udid)
        assertEquals("CN_zh", sent.getString("area"))
        // The app's resources now resolve the Chinese string for me_about.
        assertEquals("关于", AppInfo.app.getString(R.string.me_about))
    }
}
