/*
 * Wraps one rewarded video ad slot around consent, SDK setup, loading and showing. Construction
 * asks ConsentManager for consent; once canRequestAds allows it, the Mobile Ads SDK is initialized
 * once and, if preload is set, a load is posted to the activity's main looper. A loaded ad is kept
 * with its load time and given server-side verification options built from the user id and
 * adCustomData as JSON. showAd wraps the caller's callbacks, clears the ad when it is dismissed or
 * fails to show, and reloads after a dismissal. The loading flag and hasFreshAd keep a second load
 * from starting.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Handler
import com.fennelin.common.model.AdCustomData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 激励视频封装
 */
internal class RewardVideoAdManager(activity: Activity, adCustomData: AdCustomData, preload: Boolean) {
    private var rewardedAd: RewardedAd? = null

    // Stores the load callback.
    private var loadCallback: RewardedAdLoadCallback? = null
    /**
     * Set before the load is posted and cleared in both load callbacks; while it is true,
     * loadWithCallback ignores new requests.
     */
    private var loading = false
    /**
     * Wall-clock milliseconds of the last successful load, read by isLoadedWithin.
     */
    private var loadTimeMillis: Long = 0
    private val application: Application = AppInfo.app
    /**
     * Both checkConsentAndLoad and onConsentResult can reach initializeAds, so this flag keeps SDK
     * initialization to a single run.
     */
    private val initialized : AtomicBoolean = AtomicBoolean(false)
    private var activity: Activity? = activity
    private var preload = false
    private var adCustomData: AdCustomData

    val consentManager: ConsentManager = ConsentManager.getInstance(application)

    init {
        this.preload = preload
        this.adCustomData = adCustomData
        // preload and adCustomData must be assigned first, because initializeAds reads preload and
        // a load reads adCustomData.
        checkConsentAndLoad()
    }

    fun checkConsentAndLoad() {
        consentManager.request(activity) { consentError ->
            onConsentResult(consentError)
        }

        // Covers the case where ads may already be requested when this is called, without waiting
        // for the consent callback.
        if(consentManager.canRequestAds()) {
            initializeAds()
        }
    }

    /**
     * A non-null result is treated as an error and logged. If ads still cannot be requested, it is
     * reported to loadCallback as a LoadAdError. Initialization runs if requests are allowed, and
     * consentManager.reset() is called in every case.
     */
    private fun onConsentResult(consentFormResult: ConsentFormResult?){
        consentFormResult?.let {
            Logger.log("RewardVideoAdManager", "${consentFormResult.errorCode}: ${consentFormResult.errorMessage}")

            if (!consentManager.canRequestAds()) {
                // loadCallback is only set by loadWithCallback, so during the constructor's
                // request it is null and this report goes nowhere.
                loadCallback?.onAdFailedToLoad(
                    LoadAdError(
                        consentFormResult.errorCode,
                        consentFormResult.errorMessage,
                        "",
                        null,
                        null
                    )
                )
            }

        }

        if(consentManager.canRequestAds()) {
            initializeAds()
        }

        consentManager.reset()
    }

    /**
     * 初始化
     */
    private fun initializeAds() {
        // getAndSet returns the previous value: the first call sees false and continues, and every
        // later call returns here.
        if (initialized.getAndSet(true)) {
            return
        }

        MobileAds.initialize(AppInfo.app, object : OnInitializationCompleteListener {
            override fun onInitializationComplete(status: InitializationStatus) {
                this@RewardVideoAdManager.onInitializationComplete(status)
            }

        })
        // The preload starts right away and does not wait for onInitializationComplete.
        if (preload) {
            loadWithCallback(loadCallback)
        }
    }

    private fun onInitializationComplete(status: InitializationStatus) {
    }


    /**
     * 加载
     */
    fun loadWithCallback(callback: RewardedAdLoadCallback? = null) {
        // The callback is replaced even when the load is skipped below, so results go to the
        // latest caller; calling with no argument clears it.
        loadCallback = callback
        if (!consentManager.canRequestAds()) return
        // Example: with an ad loaded 30 minutes ago, hasFreshAd is true and nothing is requested.
        if (loading || hasFreshAd()) return
        loading = true
        // Needs a non-null activity, whose main looper runs loadAd.
        Handler(activity!!.mainLooper).post { loadAd() }
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            application,
            "YOUR_REWARDED_AD_UNIT_ID",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Logger.log("RewardVideoAdManager", adError.message)
                    // Clearing the flag lets the next loadWithCallback retry.
                    loading = false
                    rewardedAd = null
                    loadCallback?.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Logger.log("RewardVideoAdManager", "Ad was loaded.")
                    rewardedAd = ad
                    // Timestamp that hasFreshAd measures against.
                    loadTimeMillis = Date().time
                    loading = false
                    loadCallback?.onAdLoaded(ad)
                    // The options are read when the ad is loaded, so a later updateAdCustomData
                    // does not change them for this ad.
                    rewardedAd?.apply {
                        val requestConfiguration: ServerSideVerificationOptions =
                            ServerSideVerificationOptions.Builder().setUserId(AppInfo.instance.fetchUid()).setCustomData(
                                JsonParser.toJson(
                                    adCustomData
                                )
                            ).build()
                        this.setServerSideVerificationOptions(requestConfiguration)
                    }
                }
            })
    }

    /**
     * 在主线程之行
     */
    fun showAdOnMainThread(callback: FullScreenContentCallback? = null,
                           rewardListener: OnUserEarnedRewardListener? = null) {
        Handler(activity!!.mainLooper).post { showAd(callback, rewardListener) }
    }

    /**
     * 展示内广告容
     */
    fun showAd(callback: FullScreenContentCallback? = null, rewardListener :OnUserEarnedRewardListener? = null) {
        // Returns without calling any callback when there is no ad or the activity is gone or
        // finishing.
        if (rewardedAd == null|| activity == null || activity!!.isFinishing) return
        rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // An ad shows only once. The reload below goes through loadWithCallback's default
                // argument and so sets loadCallback to null.
                rewardedAd = null
                if (consentManager.canRequestAds()) {
                    loadWithCallback()
                }
                callback?.onAdDismissedFullScreenContent()
                Logger.log("RewardVideoAdManager", "Ad was dismissed.")
            }

            override fun onAdClicked() {
                Logger.log("RewardVideoAdManager", "Ad onAdClicked")
                callback?.onAdClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Cleared but, unlike a dismissal, not reloaded.
                rewardedAd = null
                callback?.onAdFailedToShowFullScreenContent(adError)
                Logger.log("RewardVideoAdManager", "Ad failed to show.")
            }

            override fun onAdImpression() {
                Logger.log("RewardVideoAdManager", "Ad onAdImpression")
                callback?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                callback?.onAdShowedFullScreenContent()
                Logger.log("RewardVideoAdManager", "Ad showed fullscreen content.")
            }
        })

        rewardedAd?.show(activity!!) { rewardItem ->
            onUserEarnedReward(rewardListener, rewardItem!!)
        }
    }

    /**
     * 用户获得奖励
     */
    private fun onUserEarnedReward(rewardListener :OnUserEarnedRewardListener? = null,rewardItem: RewardItem) {
        rewardListener?.onUserEarnedReward(rewardItem)
        Logger.log("LOG_TAG","User earned the reward.")
    }

    /**
     * 更新广告自定义数据
     */
    fun updateAdCustomData(ad: AdCustomData) {
        // Applies to the verification options of the next ad that loads successfully.
        adCustomData = ad
    }

    fun hasFreshAd() =
        rewardedAd != null && isLoadedWithin(1L)

    /**
     * 是否在指定小时数内加载
     */
    private fun isLoadedWithin(hours : Long) : Boolean {
        // With hours = 1 the limit is 3,600,000 ms: a load 59 minutes ago (3,540,000 ms) is fresh,
        // while exactly 60 minutes fails the strict comparison.
        return Date().time - this@RewardVideoAdManager.loadTimeMillis < hours * 3_600_000L
    }
}
