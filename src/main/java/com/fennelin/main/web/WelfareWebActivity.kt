/*
 * Hosts a task web page that the page's JavaScript drives through an inner bridge object. start
 * packs the URL, title and a transparent-title flag into the launch intent, and loadUrl adds the
 * notification switch and today's per-user video count as query parameters. The bridge claims task
 * scores, shows a rewarded video (loading one first when none is fresh) and opens notification
 * settings. pendingNotice links openSystemNotice to onResume, and rewardAd is shared between
 * watchAd and showRewardAd.
 */
package com.fennelin.main.web

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.fennelin.common.R
import com.fennelin.common.base.CommonWebActivity
import com.fennelin.common.databinding.ActivityCommonWebBinding
import com.fennelin.common.model.AD_TYPE_ACTIVITY
import com.fennelin.common.model.AdCustomData
import com.fennelin.common.provider.MainServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.HomeRepository
import unnamed.MainThread
import unnamed.NetworkErrorHandler
import unnamed.NetworkUtil
import unnamed.NotificationUtils
import unnamed.RewardVideoAdManager
import unnamed.ToastHelper
import unnamed.awaitOrCatch

class WelfareWebActivity : CommonWebActivity<ActivityCommonWebBinding>() {

    /**
     * Set only when the page opens notification settings; onResume clears it after one reload.
     */
    private var pendingNotice = false
    /**
     * Created on the first watchAd and reused afterwards, which is why later code dereferences it
     * with !!.
     */
    private var rewardAd: RewardVideoAdManager? = null

    companion object {
        fun start(activity: Activity, url: String, title: String) {
            MainThread.post {
                val intent = Intent(activity, WelfareWebActivity::class.java).apply {
                    putExtra("webview_url", url)
                    putExtra("title_middle_str", title)
                    putExtra("title_transparent_white", true)
                }
                activity.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload once the user comes back from the notification settings
        if (pendingNotice) {
            loadUrl()
            pendingNotice = false
        }
    }

    override fun drawsUnderStatusBar() = true

    override fun loadUrl() {
        val url = intent.getStringExtra("webview_url")
        url?.let {
            // The query is rebuilt from current state on every load; for example, enabled
            // notifications and 2 stored views turn base into base?notifySwitch=1&videoCount=2
            // before AppInfo.buildWebUrl.
            val notifyState = if (NotificationUtils.isNotificationEnabled(this)) 1 else 0
            val uid = UserServiceProvider.getUserInfo()?.uid
            val curDate = SimpleDateFormat("yyyyMMdd").format(Date())
            // The key is scoped per user and per yyyyMMdd day, so each day reads a separate count;
            // a missing user puts the literal text null into the key.
            val kv = "hasWatchVideoTimes-$uid-$curDate"
            val times = MMKV.defaultMMKV().decodeInt(kv)
            val builtUrl = "$it?notifySwitch=$notifyState&videoCount=$times"
            mBinding.webview.loadUrl(AppInfo.buildWebUrl(builtUrl))
        }
    }

    override fun createJsInterface(): unnamed.JsInterface = JsInterface()

    inner class JsInterface : unnamed.JsInterface(this@WelfareWebActivity) {

        @JavascriptInterface
        fun getScore(taskKey: String, taskNum: String, type: String) {
            MainThread.post {
                // Page-initiated claims pass isAd=false, so success is reported through
                // gettedScore instead of a reload.
                requestScore(taskKey, taskNum, type, false)
            }
        }

        @JavascriptInterface
        fun watchAd(taskKey: String, taskNum: String, type: String) = MainThread.post {
            if (!NetworkUtil.isNetworkAvailable()) {
                NetworkErrorHandler.showError()
                return@post
            }
            // Returns before any ad manager is created or loaded when AppInfo.isRapidRepeat() is
            // true.
            if (AppInfo.isRapidRepeat()) return@post

            if (rewardAd == null) {
                rewardAd = RewardVideoAdManager(
                    this@WelfareWebActivity,
                    AdCustomData(AD_TYPE_ACTIVITY, "活动watchAd"),
                    true
                )
            } else {
                // An existing manager runs checkConsentAndLoad again before the fresh-ad check
                // below.
                rewardAd?.checkConsentAndLoad()
            }

            if (rewardAd!!.hasFreshAd()) {
                showRewardAd(taskKey, taskNum, type)
            } else {
                showLoading()
                // Both callbacks dismiss the loading indicator, and the ad is shown only if
                // hasFreshAd holds once loading finishes.
                rewardAd!!.loadWithCallback(object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        dismissLoading()
                        if (rewardAd!!.hasFreshAd()) {
                            showRewardAd(taskKey, taskNum, type)
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        dismissLoading()
                        ToastHelper.show(getString(R.string.ad_no_data))
                    }
                })
            }
        }

        @JavascriptInterface
        fun watchShortVideo(pid: String) {
            MainServiceProvider.openHome(activity, 0)
        }

        @JavascriptInterface
        fun openSystemNotice(pid: String) {
            // With notifications already enabled, the call does nothing and pendingNotice stays as
            // it was.
            if (!NotificationUtils.isNotificationEnabled(activity)) {
                pendingNotice = true
                NotificationUtils.openNotificationSettings(activity)
            }
        }

        // Claims the task score; reloads the page when isAd, otherwise notifies the page via JS
        private fun requestScore(taskKey: String, taskNum: String, type: String, isAd: Boolean = true) {
            // Runs in the activity's lifecycleScope, so the request is cancelled when the activity
            // is destroyed.
            activity.lifecycleScope.launch {
                awaitOrCatch {
                    val res = HomeRepository().getScore(taskKey, taskNum, type)
                    if (res?.success == true) {
                        // A reload sends the watch count and notification switch again; a null
                        // response or a success other than true leaves the page unchanged.
                        if (isAd) loadUrl()
                        else mBinding.webview.evaluateJavascript("javascript:gettedScore(\"$taskKey\", \"$taskNum\")") { }
                    }
                }
            }
        }

        private fun showRewardAd(taskKey: String, taskNum: String, type: String) {
            // The score is requested only from the callback passed to showAd, with isAd left at
            // its default of true.
            rewardAd!!.showAd {
                requestScore(taskKey, taskNum, type)
            }
        }

    }

}
