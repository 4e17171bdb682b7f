/*
 * Offers a share sheet for one piece of content and reports the outcome to the caller's Observer.
 * shareContent opens a bottom dialog with Facebook, Twitter and WeChat Moments buttons. A tap
 * routes through doShare to one of three ShareSDK routines, each filling ShareParams differently.
 * A shared listener then posts true or false back on the main thread. The shareDialog field links
 * showShareDialog, which sets it, to doShare, which dismisses it, so a dialog must have been shown
 * before any share runs.
 */
package com.fennelin.es_share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.service.IShareService
import com.fennelin.es_login.R
import com.mob.MobSDK
import kotlinx.coroutines.launch
import unnamed.ToastHelper
import unnamed.awaitOrCatch
import unnamed.onClick

@Route(path = "/share/service/share")
class ShareService : IShareService {

    /**
     * Holds the most recently shown dialog; reading it before showShareDialog has run throws, and
     * a newer dialog replaces the older one here.
     */
    private lateinit var shareDialog: Dialog

    override fun init(context: Context) {
    }

    override fun shareContent(
        activity: AppCompatActivity,
        observer: Observer<Boolean>,
        text: String,
        image: String,
        url: String
    ) {
        showShareDialog(activity, observer, text, image.replace("http:", "https:"), url)
    }

    private fun showShareDialog(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String
    ) {
        // A new dialog is built on each call; the activity is passed twice, once for the share
        // actions and once as the Dialog's context.
        shareDialog = ShareDialog(
            activity,
            result,
            text,
            imageUrl,
            sharedUrl,
            activity
        )
        shareDialog.show()
    }

    inner class ShareDialog(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String,
        context: AppCompatActivity
    ) :
        Dialog(context) {
        init {
            // Tapping outside dismisses the dialog without calling the observer, unlike the close
            // button, which reports false.
            setCanceledOnTouchOutside(true)
            window?.setGravity(Gravity.BOTTOM)
            setContentView(R.layout.dialog_share)
            // The transparent window background lets the layout's own shape show, and the window
            // is anchored at the bottom.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Safe calls mean a button id missing from the layout simply gets no click handler.
            findViewById<View>(R.id.share_facebook)?.onClick {
                doShare(activity, result, text, imageUrl, sharedUrl, Facebook.NAME)
            }
            findViewById<View>(R.id.share_twitter)?.onClick {
                doShare(
                    activity,
                    result,
                    text,
                    imageUrl,
                    sharedUrl,
                    Twitter.NAME
                )
            }
            findViewById<View>(R.id.share_wechat)?.onClick {
                doShare(
                    activity,
                    result,
                    text,
                    imageUrl,
                    sharedUrl,
                    WechatMoments.NAME
                )
            }
            findViewById<View>(R.id.share_close)?.onClick {
                result.onChanged(false)
                dismiss()
            }
        }
    }

    private fun doShare(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String,
        target: String
    ) {
        // Tells MobSDK that privacy consent was granted, before every share attempt.
        MobSDK.submitPolicyGrantResult(true)
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            // Errors raised while sharing are shown to the user as a message
            awaitOrCatch({ _: Int?, message: String ->
                ToastHelper.show(message)
            }) {
                // A name matching none of the three branches shares nothing, but the dialog is
                // still dismissed below.
                if (target == Facebook.NAME) {
                    shareHashtagOnPlatform(activity, result, text, imageUrl, sharedUrl, target)
                } else if (target == Twitter.NAME) {
                    shareTextImage(activity, result, text, imageUrl, sharedUrl, target)
                } else if (target == WechatMoments.NAME) {
                    shareWebPage(activity, result, text, imageUrl, sharedUrl, target)
                }
                // Dismisses as soon as the share has been started; the outcome arrives later
                // through the platform listener.
                shareDialog.dismiss()
            }
        }
    }

    private fun shareHashtagOnPlatform(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String,
        target: String,
    ) {
        val platform: Platform = ShareSDK.getPlatform(target)
        // When the platform's client app is not valid, only a toast is shown and the observer
        // receives no value.
        if (platform.isClientValid) {
            val sp = Platform.ShareParams()//分享的内容
            sp.hashtag = "$text $sharedUrl"
            sp.imageUrl = imageUrl
            sp.shareType = Platform.SHARE_IMAGE
            platform.platformActionListener = createPlatformListener(activity, result) // 设置分享事件回调
            platform.share(sp)
        } else {
            ToastHelper.show(activity.getString(R.string.no_client, target))
        }
    }

    private fun shareTextImage(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String,
        target: String,
    ) {
        val platform: Platform = ShareSDK.getPlatform(
            target
        )
        if (platform.isClientValid) {
            val sp = Platform.ShareParams()//分享的内容
            // Carries the same joined text plus the image, without setting a share type.
            sp.text = "$text $sharedUrl"
            sp.imageUrl = imageUrl
            platform.platformActionListener = createPlatformListener(activity, result) // 设置分享事件回调
            platform.share(sp)
        } else {
            ToastHelper.show(activity.getString(R.string.no_client, target))
        }
    }

    private fun shareWebPage(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        text: String,
        imageUrl: String,
        sharedUrl: String,
        target: String,
    ) {
        val platform: Platform = ShareSDK.getPlatform(
            target
        )
        if (platform.isClientValid) {
            val sp = Platform.ShareParams()//分享的内容
            // WeChat gets a web page card, so the text serves as both title and body and the link
            // goes in its own field.
            sp.title = text
            sp.text = text
            sp.imageUrl = imageUrl//网络图片的url
            sp.url = sharedUrl //网络连接的url
            sp.shareType = Platform.SHARE_WEBPAGE
            platform.platformActionListener = createPlatformListener(activity, result) // 设置分享事件回调
            platform.share(sp)
        } else {
            // The message always names "Wechat" rather than the target string.
            ToastHelper.show(activity.getString(R.string.no_client, "Wechat"))
        }
    }

    private fun createPlatformListener(
        activity: AppCompatActivity,
        result: Observer<Boolean>
    ): PlatformActionListener {
        return object : PlatformActionListener {
            /**
             * Only completion counts as success; error and cancel both map to false, so the
             * observer cannot tell them apart.
             */
            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                notifyResult(activity, result, true)
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                notifyResult(activity, result, false)
            }

            override fun onCancel(platform: Platform, action: Int) {
                notifyResult(activity, result, false)
            }
        }
    }

    private fun notifyResult(
        activity: AppCompatActivity,
        result: Observer<Boolean>,
        isOK: Boolean
    ) {
        // Posting to the activity's main looper makes onChanged run on the main thread, whatever
        // thread the callback arrived on.
        Handler(activity.mainLooper).post {
            result.onChanged(isOK)
        }
    }
}
