/*
 * Shows a recharge web page in a WebView, in one of three modes picked from intent extras: full
 * screen, a half-screen sheet, or a gift-detail page. initData reads the extras, sets up the title
 * bar and window for the mode, and installs the JS bridge plus a WebViewClient that drives the
 * LoadingPage. onCreate then creates the LoadingPage and makes the first load. The page calls back
 * through JsBridge to start payment through the view model or to announce a coin grant. A Refresh
 * event on the EventBus makes the full-screen page rebuild its URL and reload.
 */
package com.fennelin.recharge

import com.blankj.utilcode.util.ConvertUtils
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.fennelin.common.base.BaseMvvmActivity
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.view.LoadingPage
import com.fennelin.recharge.databinding.ActivityRechargeLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.Analytics
import unnamed.JsInterface
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.StatusBarUtil
import unnamed.WindowHelper
import unnamed.onClick

class RechargeActivity: BaseMvvmActivity<ActivityRechargeLayoutBinding, RechargeViewModel>() {

    /**
     * Set from the "half" extra; it decides finish-versus-reload, the layout, the URL parameters
     * and the exit animation.
     */
    private var isHalfScreen = false
    private lateinit var loadingPage: LoadingPage
    /**
     * Set from the "gid" extra and forwarded to openPay; it stays null when the extra is absent.
     */
    private var giftId: String? = null
    /**
     * Read from the "num" extra; a positive value selects the welfare page and title, and replaces
     * the showType/sourceScene parameters with pushNum.
     */
    private var pushNum: Int = 0

    inner class JsBridge : JsInterface(this@RechargeActivity) {

        /**
         * 充值
         */
        @JavascriptInterface
        fun payMoney(payPosition: String, payMoney: String, phone: String,  appFeeId: String, flagId: String, couponCode: String, type: String) {
            dispatchPay(payPosition, payMoney, phone, appFeeId, flagId, couponCode, type)
        }

        /**
         * Overload for pages that send six arguments; it passes an empty type.
         */
        @JavascriptInterface
        fun payMoney(payPosition: String, payMoney: String, phone: String,  appFeeId: String, flagId: String, couponCode: String) {
            dispatchPay(payPosition, payMoney, phone, appFeeId, flagId, couponCode, "")
        }

        /**
         * This method has no annotation, so the page cannot call it directly.
         */
        fun dispatchPay(payPosition: String, payMoney: String, phone: String, appFeeId: String, flagId: String, couponCode: String, type: String) {
            startPay(payPosition, payMoney, phone, appFeeId, flagId, couponCode, type)
        }

        /**
         * 发放金币后的回调
         */
        @JavascriptInterface
        fun hasGettedCoins() {
            // The Refresh event is observed only by a full-screen, non-gift instance, which
            // reloads its page; the balance query follows.
            EventBus.post(FeedbackStatusEvent.Refresh())
            UserServiceProvider.queryBalance()
        }

        /**
         * 打开礼券详情
         * @param url 礼券页面地址
         * @param title 页面标题
         */
        @JavascriptInterface
        fun openGiftWebView(url: String, title: String) {
            // Opens a second instance of this activity in gift mode, with the page path and title
            // carried as extras.
            val intent = Intent(this@RechargeActivity, RechargeActivity::class.java).apply {
                putExtra("isGiftWebView", true)
                putExtra("urlPath", url)
                putExtra("title", title)
            }
            startActivityForResult(intent, 0)
        }
    }

    /**
     * In gift mode the Refresh post also makes the full-screen page underneath reload.
     */
    fun refreshOrClose() {
        if (isHalfScreen) {
            finish()
        } else if (intent.getBooleanExtra("isGiftWebView", false)) {
            loadPayUrl()
            EventBus.post(FeedbackStatusEvent.Refresh())
        } else {
            loadPayUrl()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        isHalfScreen = intent.getBooleanExtra("half", false)

        // run executes only for a non-null extra, so giftId keeps null otherwise.
        intent.getStringExtra("gid")?.run{
            giftId = this
        }

        pushNum = intent.getIntExtra("num", 0)

        //关闭页面
        val closePage = {
            EventBus.post(FeedbackStatusEvent.PayResultChanged(RechargeServiceProvider.PayResult.CLOSE))
            finish()
        }

        // Only the full-screen, non-gift page listens, so a gift page's Refresh post reloads its
        // parent rather than itself.
        if(!intent.getBooleanExtra("isGiftWebView", false) && !isHalfScreen) {
            //监听刷新事件
            lifecycleScope.launch(Dispatchers.Main) {
                EventBus.observe(FeedbackStatusEvent.Refresh::class.java.simpleName).collect {
                    // Suspends until the lifecycle is at least CREATED; the collection ends when
                    // lifecycleScope is cancelled on destroy.
                    lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is FeedbackStatusEvent.Refresh) {
                            loadPayUrl()
                        }
                    }
                }
            }
        }

        mBinding.titleBar.setBackGroundColor(R.color.transparent)
        StatusBarUtil.setImmersive(this)
        StatusBarUtil.setLightMode(this, false)

        //判断是否为半屏页面
        if(isHalfScreen) {
            // Half-screen mode uses a fixed content height of 490dp converted to pixels, and shows
            // only a close button on the right.
            WindowHelper.setHalfScreen(this)
            mBinding.contentView.layoutParams = mBinding.contentView.layoutParams.apply {
                height = ConvertUtils.dp2px(490F)
            }
            mBinding.titleBar.leftView.visibility = View.GONE
            mBinding.titleBar.setMiddleText(R.string.pay_half_title)
            mBinding.titleBar.rightView.visibility = View.VISIBLE
            mBinding.titleBar.setRightIcon(R.mipmap.recharge_half_close)
            mBinding.titleBar.rightView.onClick{ closePage() }
            // The matching exit animation is applied in finish.
            overridePendingTransition(R.anim.enter_bottom_to_top, 0)
            Analytics.trackPage("阅读页-余额不足的半屏充值页")
        } else {
            mBinding.titleBar.setLeftIcon(R.mipmap.recharge_back)
            mBinding.titleBar.leftView.onClick{ closePage() }
            if(intent.getBooleanExtra("isGiftWebView", false)) {
                mBinding.titleBar.setMiddleText(intent.getStringExtra("title").orEmpty())
            }
            (mBinding.titleBar.layoutParams as RelativeLayout.LayoutParams).run {
                // The top margin keeps the title bar below the status bar, since the immersive
                // status bar lets content draw under it.
                setMargins(0, StatusBarUtil.getStatusBarHeight(this@RechargeActivity), 0 , 0)
                mBinding.titleBar.layoutParams = this
            }
            Analytics.trackPage("我的-充值")
        }

        // This title replaces any middle text set above, including a gift page's title.
        if(pushNum > 0) {
            mBinding.titleBar.setMiddleText(R.string.pay_walf_title)
        }

        mBinding.webview.run {

            addJsInterface(JsBridge())
            setWebViewClient(object: WebViewClient() {

                // Records whether the current load hit a main-frame error, so that a later
                // onPageFinished leaves the error view in place instead of hiding it;
                // onPageStarted clears it for the next load.
                var hasError = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if(!hasError) {
                        loadingPage.hideLoading()
                        hasError = false
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    hasError = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Failures of subresources are ignored; only the main document switches to the
                    // error view.
                    if(request != null && request.isForMainFrame) {
                        // When one load reports several errors, showError runs only for the first.
                        if(!hasError) {
                            loadingPage.showError()
                        }
                        hasError = true

                    }
                }
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.onCreate(this)
        LoadingPage.webMode = true
        loadingPage = LoadingPage(this, mBinding.webview)
        // A retry from the error view rebuilds the URL from the current extras and reloads it.
        loadingPage.setReloadAction {
            loadPayUrl()
        }
        // This first load happens after loadingPage is assigned, so the client callbacks find it
        // set.
        loadPayUrl()
    }

    override fun onDestroy() {
        mViewModel.onDestroy()
        super.onDestroy()
    }

    fun startPay(payPosition: String, payMoney: String, phone: String, appFeeId: String, flagId: String, couponCode: String, type: String) {
        // The payment starts only when user info and its session_id are both non-null; otherwise
        // the call does nothing.
        UserServiceProvider.getUserInfo()?.session_id?.run{
            mViewModel.openPay(this, "overseasch",payMoney, "1", 1, appFeeId, flagId, couponCode, type, giftId)
        }
    }

    private fun loadPayUrl() {
        val path = if(intent.getBooleanExtra("isGiftWebView", false)) {
            intent.getStringExtra("urlPath")
        } else {
            if(pushNum > 0) {
                "/eavideo/v1100/payWelfare.m"
            } else {
                "/eavideo/v1100/pay.m"
            }
        }
        val buildWebUrl = if (path != null) {
            AppInfo.buildWebUrl(path)
        } else {
            null
        }
        val url = StringBuilder(buildWebUrl)

        // Example: half screen with gold "30" appends
        // "&showType=1&sourceScene=11&chapterPrice=30", full screen appends
        // "&showType=0&sourceScene=1", and pushNum 3 appends only "&pushNum=3".
        if(pushNum > 0) {
            url.append("&pushNum=$pushNum")
        } else {
            url.append("&showType=${if (isHalfScreen) 1 else 0}")
            if (isHalfScreen) {
                url.append("&sourceScene=11")
                val gold = intent.getStringExtra("gold")
                if(gold != null) {
                    url.append("&chapterPrice=$gold")
                }
            } else {
                url.append("&sourceScene=1")
            }
        }
        mBinding.webview.loadUrl(url.toString())
    }

    override fun finish() {
        // The transition is overridden after super.finish so the half-screen sheet slides out as
        // it closes.
        super.finish()
        if(isHalfScreen) {
            overridePendingTransition(0, R.anim.exit_bottom_to_top)
        }
    }
}
