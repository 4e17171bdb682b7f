/*
 * Acts as the home screen: it hosts a bottom-navigation tab graph, loads area, promotion and
 * activity-entrance data through HomeViewModel, and routes each launch or new intent to a tab, a
 * video, a recharge page or a web page. initData assigns navView and navController, which
 * handleIntent later reads, so an index extra can only be handled once initData has run. initViews
 * then starts the view-model requests, handles the launching intent unless the language was just
 * changed, and records whether notifications are enabled. The companion's start helpers build the
 * intents whose extras handleIntent reads back.
 */
package com.fennelin.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.adjust.sdk.Adjust
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.common.model.AreaStatus
import com.fennelin.common.model.PushInfo
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.main.R
import com.fennelin.main.databinding.ActivityMainBinding
import com.fennelin.main.ui.home.viewmodel.HomeViewModel
import com.fennelin.main.ui.me.LanguageActivity
import com.fennelin.main.web.WelfareWebActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import unnamed.ActivityActions
import unnamed.AppInfo
import unnamed.DoubleBackExit
import unnamed.EventTracker
import unnamed.GiftPackageDialog
import unnamed.JsonParser
import unnamed.TabFragmentNavigator
import unnamed.NotificationUtils
import unnamed.PushPopup
import unnamed.ToastHelper

@Route(path = "/main/activity/home")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, HomeViewModel>() {
    private lateinit var navView: BottomNavigationView

    private lateinit var navController: NavController

    companion object {
        fun consumeLongClick(item: View?): Boolean {
            return true
        }

        fun onAreaStatusChanged(areaStatus: AreaStatus?) {}

        /**
         * Shows the gift-package dialog at most once per calendar day for each user id. It does
         * not show at all when the response is missing or failed, or when any ticket has today ==
         * 1 and type == 1. The last show time is kept in MMKV under a key ending in the uid. Both
         * it and the current time are formatted as yy-MM-dd, so 23:59 yesterday and 00:01 today
         * differ and the dialog shows, while two times on the same day match and it does not.
         */
        fun handleActivityEntrance(activity: MainActivity, data: ActivityEntranceData?) {
            if (data == null || !data.success) {
                return
            }

            var alreadyShown = false
            for (ticket in data.tickets) {
                if (ticket.today == 1 && ticket.type == 1) {
                    alreadyShown = true
                }
            }
            if (alreadyShown) {
                return
            }

            val user = UserServiceProvider.getUserInfo() ?: return

            val mmkv = MMKV.defaultMMKV()
            val key = "key_time_show_super_gift_package_dialog_today${user.uid}"
            val sdf = SimpleDateFormat("yy-MM-dd")

            val lastDate = mmkv.decodeLong(key)
            if (sdf.format(Date(lastDate)) != sdf.format(Date(System.currentTimeMillis()))) {
                mmkv.encode(key, System.currentTimeMillis())
                GiftPackageDialog(data.tickets, activity).show()
            }
        }

        /**
         * A negative index, as SplashActivity passes, adds no extra. handleIntent then falls
         * through to its last branch and opens the video detail page.
         */
        fun startWithIndex(context: Context, index: Int) {
            val mainIntent = Intent(context, MainActivity::class.java)
            if (index >= 0) {
                mainIntent.putExtra("index", index)
            }
            context.startActivity(mainIntent)
        }

        /**
         * The gid goes in as a Long extra with no index, push extra or data URI, so handleIntent
         * reaches its gid branch and plays that video with nid and sort of 0.
         */
        fun startWithGid(context: Context, gid: Long) {
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.putExtra("tag", "push")
            mainIntent.putExtra("gid", gid)
            context.startActivity(mainIntent)
        }

        /**
         * The raw string is parsed later as PushInfo JSON by handlePushData.
         */
        fun startWithPushData(context: Context, pushData: String) {
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.putExtra("push", pushData)
            context.startActivity(mainIntent)
        }
    }

    /**
     * Branches are tried in a fixed order: index extra, push extra, data URI, gid extra, and
     * otherwise the video detail page. An intent carrying several of these is handled only by the
     * first match.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val data = intent.data
        if (intent.hasExtra("index")) {
            val index = intent.getIntExtra("index", 0)
            // 0 selects home and 1 selects mine (staying there when it already shows); any other
            // value falls back to home.
            if (index == 0 && navView.selectedItemId != R.id.navi_home_new) {
                navView.selectedItemId = R.id.navi_home_new
            } else if (index == 1) {
                if (navView.selectedItemId != R.id.navi_mine) navView.selectedItemId = R.id.navi_mine
            } else {
                navView.selectedItemId = R.id.navi_home_new
            }
        } else if (intent.hasExtra("push")) {
            val pushData = intent.getStringExtra("push")
            if (pushData != null) {
                handlePushData(pushData)
            }
        } else if (data != null) {
            // A link without a numeric gid does nothing; a nid or sort that is not numeric counts
            // as 0.
            val gid = data.getQueryParameter("gid")
            if (gid?.toLongOrNull() != null) {
                val nid = data.getQueryParameter("nid")?.toLongOrNull() ?: 0L
                val sort = data.getQueryParameter("sort")?.toIntOrNull() ?: 0
                val channel = data.getQueryParameter("ch") ?: ""
                val payType = data.getQueryParameter("paytype") ?: "ADJUST_PAYTYPE_TOKEN"

                // A link without ch saves an empty channel, and one without paytype saves the
                // default token string.
                AppInfo.saveWxChannelId(channel)
                AppInfo.saveEventId(payType)

                VideoServiceProvider.playVideo(this, gid.toLong(), nid, sort, true, "首页")

                // The tracking event and the Adjust session parameters carry the gid as its
                // original query string, not the parsed Long.
                val params = HashMap<String, String>()
                params["gid"] = gid
                params["event_id"] = "attri_gid"
                params["ch"] = channel
                EventTracker.trackEvent("ADJUST_EVENT_TOKEN", params)

                EventTracker.setChannel(channel)
                Adjust.addSessionCallbackParameter("dcp_gid", gid)
                Adjust.addSessionCallbackParameter("dcp_ch", channel)
            }
        } else if (intent.hasExtra("gid")) {
            VideoServiceProvider.playVideo(this, intent.getLongExtra("gid", 0L), 0L, 0, true, "首页")
        } else {
            VideoServiceProvider.openVideoDetail(this, true, "首页")
        }
    }

    /**
     * The sign-in SDK starts only on a first install for a non-VIP user.
     */
    private fun initLoginSdk() {
        val shouldInit =
            AppInfo.isFirstInstall && !UserServiceProvider.isVip()

        if (shouldInit) {
            LoginServiceProvider.initLogin(this)
        }
    }

    /**
     * Maps the push type to a destination and a page label. An unparsable payload or an unknown
     * type opens nothing, yet b_visit is still tracked with an empty map. Except for type 10001,
     * navigation is deferred through ActivityActions.runWhenReady, while the page label is set at
     * once.
     */
    private fun handlePushData(pushData: String) {
        var params = HashMap<String, String>()
        val pushInfo = JsonParser.fromJson(pushData, PushInfo::class.java)

        when (pushInfo?.type) {
            10001 -> {
                VideoServiceProvider.openVideoDetail(this, true, "首页")
                params["page"] = "push打开短剧"
            }
            10002 -> {
                ActivityActions.runWhenReady(this) {
                    RechargeServiceProvider.openRecharge(this, whereCode = 1)
                }
                params["page"] = "push首日充值活动落地页1"
            }
            10003 -> {
                ActivityActions.runWhenReady(this) {
                    RechargeServiceProvider.openRecharge(this, whereCode = 2)
                }
                params["page"] = "push首日充值活动落地页2"
            }
            10005 -> {
                ActivityActions.runWhenReady(this) {
                    RechargeServiceProvider.pay(this, null)
                }
                params["page"] = "push全屏充值页"
            }
            10004 -> {
                ActivityActions.runWhenReady(this) {
                    val title = getString(R.string.home_page_fuli_title_text)
                    WelfareWebActivity.start(this, "/eavideo/v1100/user_sign.m", title)
                }
                params["page"] = "push签到福利页"
            }
        }

        EventTracker.trackEvent(this, "b_visit", "0", params)
    }

    override fun initViews() {
        super.initViews()

        // 初始化登录 SDK
        initLoginSdk()

        mViewModel.areaInfo.observe(this) { areaStatus ->
            onAreaStatusChanged(areaStatus)
        }
        // Both requests pass the first-install flag, the same one that decides whether the sign-in
        // SDK starts.
        mViewModel.getAreaStatus(AppInfo.isFirstInstall)
        mViewModel.getPromotionInfo(AppInfo.isFirstInstall)

        // 获取活动列表
        mViewModel.activityEntranceData.observe(this) { data ->
            handleActivityEntrance(this, data)
        }
        mViewModel.getActivityEntranceData()

        UserServiceProvider.queryBalance()


        // When the language was just changed, the launching intent is not handled again.
        if (!LanguageActivity.isLanguageChanged()) {
            handleIntent(intent)
        }

        val params = HashMap<String, String>()
        if (NotificationUtils.isNotificationEnabled(this)) {

            params["status"] = "on"
        } else {
            params["status"] = "off"
            // The prompt is posted to the decor view, so it appears after initViews returns. It is
            // shown only when notifications are off and PushPopup allows a prompt.
            if (PushPopup.shouldShowPrompt(this)) window.decorView.post { PushPopup(this, "首页").show() }
        }
        EventTracker.trackEvent(this, "b_push_onoff", "0", params)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These must be assigned before handleIntent selects a tab, because navView is lateinit
        // and reading it earlier throws.
        navView = mBinding.navView

        navController = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_activity_main
        )

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment


        val childFragmentManager = navHostFragment.childFragmentManager
        val containerId = navHostFragment.id

        // The custom navigator uses the nav host's child fragment manager and container id. It is
        // added before setGraph so the graph can resolve destinations that use it.
        navController.navigatorProvider.addNavigator(
            TabFragmentNavigator(
                this,
                childFragmentManager,
                containerId
            )
        )
        navController.setGraph(R.navigation.mobile_navigation)
        NavigationUI.setupWithNavController(navView, navController)

        // Consume long clicks on the bottom navigation items
        (navView.getChildAt(0) as NavigationBarMenuView).apply {
            for (i in 0 until childCount) {
                getChildAt(i).setOnLongClickListener { item -> consumeLongClick(item) }
            }
        }
        // A null tint list shows the menu icons in their own colours instead of tinting them by
        // state.
        navView.itemIconTintList = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RechargeServiceProvider.checkRecharge(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * DoubleBackExit decides which of the two callbacks runs; each callback here only shows its
     * toast.
     */
    override fun onBackPressed() {
        DoubleBackExit.handleBackPress(
            this,
            tipCallback = {
                ToastHelper.show(getString(R.string.app_exit_one_more_press))
            },
            exitCallback = {
                ToastHelper.show(getString(R.string.app_exit_two_more_press))
            })
    }
}
