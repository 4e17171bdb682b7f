/*
 * Opens the app's share dialog from a bare activity and taps one platform button at a time. For
 * each tap it checks the dialog's title, its cancel row and the button's label and icon, then
 * reads the share parameters that platform recorded. shareOn returns the platform's last post, so
 * each call leaves exactly one new post to inspect.
 */
package com.fennelin.es_share

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.moments.WechatMoments
import com.fennelin.common.provider.ShareServiceProvider
import com.fennelin.es_login.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The share dialog hands each platform the text, image and link it shares. */
@RunWith(RobolectricTestRunner::class)
class ShareServiceTest {
    private fun shareOn(button: Int, platform: String, label: String): Platform.ShareParams {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        ShareServiceProvider.share(activity, "Episode 1", "http://img.example/1.png", "https://page.example/1", Observer { results += it })
        Thread.sleep(600) // taps closer than the app's repeat window are ignored
        val dialog = ShadowDialog.getLatestDialog()
        // Layout only happens once the looper idles, so the heights checked below are measured
        // after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Share to", "Cancel"), listOf(R.id.share_title, R.id.share_close).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        // A positive height means the cancel row was laid out.
        assertTrue(dialog.findViewById<View>(R.id.share_close)!!.height > 0)
        val name = (dialog.findViewById<ViewGroup>(button)!!.getChildAt(0) as TextView)
        assertEquals(label, name.text.toString())
        assertTrue(name.compoundDrawables[1] != null && name.height > name.lineHeight) // its icon above the name
        dialog.findViewById<View>(button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One tap gives exactly one true result to the observer.
        assertEquals(listOf(true), results)
        return ShareSDK.getPlatform(platform).posts.last()
    }

    @Test
    fun eachPlatformGetsItsShare() {
        val facebook = shareOn(R.id.share_facebook, Facebook.NAME, "Facebook")
        // Facebook gets the title and link joined by a space in hashtag. The image URL passed in
        // as http comes back as https.
        assertEquals("Episode 1 https://page.example/1", facebook.hashtag)
        assertEquals("https://img.example/1.png", facebook.imageUrl)
        assertEquals(Platform.SHARE_IMAGE, facebook.shareType)

        // Twitter gets the same joined title and link as its text.
        assertEquals("Episode 1 https://page.example/1", shareOn(R.id.share_twitter, Twitter.NAME, "Twitter").text)

        val moments = shareOn(R.id.share_wechat, WechatMoments.NAME, "WeChat Moments")
        // Moments shares the page link as a webpage rather than the image.
        assertEquals("https://page.example/1", moments.url)
        assertEquals(Platform.SHARE_WEBPAGE, moments.shareType)
    }
}
