/*
 * Opens About and checks that its version line ends with the app's version name. It then taps each
 * agreement row and follows it into CommonWebActivity. The row's intent carries only a server
 * path, and the web page loads that path from the shared server with a query string added.
 */
package com.fennelin.main.ui.me

import com.fennelin.common.base.CommonWebActivity
import com.fennelin.main.MainTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppInfo

/** J14 and J15: About shows the version, and its rows open the common web page on the agreements. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            MainTestEnv.serverUrl()
        }
    }

    @Test
    fun rowsOpenTheAgreementsFromTheServer() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The leading space means the version name must be the whole last word of the line, not
        // just its tail.
        assertTrue(about.mBinding.aboutVersion!!.text.endsWith(" " + AppInfo.getAppVersionName()))

        for ((row, path) in listOf(
            about.mBinding.llServiceAgreement to "/common/copyright/userRules.m",
            about.mBinding.llComplaintsGuide to "/common/copyright/privacy.m"
        )) {
            // Each tap first waits out the repeat window, otherwise the second row's tap would be
            // ignored.
            MainTestEnv.nextTap()
            row.performClick()
            val intent = shadowOf(about).nextStartedActivity
            assertEquals(path, intent.getStringExtra("webview_url"))
            val page = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
            val url = shadowOf(page.mBinding.webview).lastLoadedUrl
            // Requiring the server URL, the path and then ? shows that the page prefixed the
            // shared server and appended query parameters.
            assertTrue(url, url.startsWith(MainTestEnv.serverUrl() + path + "?"))
        }
    }
}
