/*
 * Shows a web page in the home tab inside a pull-to-refresh layout, with a loading overlay that
 * switches between loading, error and content states. The WebView clients drive that overlay: a
 * page start clears the stored error code, a load error records it and shows the error view, and
 * progress of 90 or more with no error shows the content and ends any refresh. Pull-to-refresh
 * turns off once the page scrolls down, and promotion data decides whether a welfare icon appears
 * in the title bar. Scripts on the page can call the bridge to start video playback.
 */
package com.fennelin.main.ui.home

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fennelin.common.base.BaseActivity
import com.fennelin.common.base.BaseWebView
import com.fennelin.common.model.PromotionInfoData
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.common.view.LoadingPage
import com.fennelin.main.R
import com.fennelin.main.databinding.FragmentHomeBinding
import com.fennelin.main.ui.MainActivity
import com.fennelin.main.ui.home.viewmodel.HomeViewModel
import com.fennelin.main.web.WelfareWebActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.Analytics
import unnamed.AppInfo
import unnamed.BaseMvvmFragment
import unnamed.JsInterface
import unnamed.NetworkErrorHandler
import unnamed.NetworkUtil
import unnamed.PopupFactory
import unnamed.PromotionManager
import unnamed.StatusBarUtil
import unnamed.onClick

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    lateinit var loadingPage: LoadingPage

    /**
     * Zero means no error since the last page start. A nonzero value holds the last code passed to
     * onReceivedError and stops the progress callback from replacing the error view with the
     * content.
     */
    var webErrorCode = 0

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // For example, progress 95 with webErrorCode 0 shows the content, while progress 95
            // after an error was recorded leaves the error view in place.
            if (newProgress >= 90 && webErrorCode == 0) {
                if (loadingPage != null && binding != null) {
                    binding?.run {
                        refreshLayout.run {
                            loadingPage.showContent()
                            if (isRefreshing) {
                                finishRefresh()
                            }
                        }
                    }
                }
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Resetting here gives every new load, including reloads and refreshes, a clean start,
            // so progress can reveal the content again after an earlier failure.
            webErrorCode = 0
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            webErrorCode = errorCode
            // The error view's reload action, set in initData, calls reloadWebPage.
            loadingPage.showError()
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // When an activity is attached, it builds a popup and makes a tap on the popup's
            // content view dismiss it.
            activity?.let { activity ->
                val popup = PopupFactory.createPopup(activity)
                popup.apply {
                    contentView().onClick { _ ->
                        popup.dismiss()
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    override fun initData() {
        super.initData()
        // The same URL is loaded again by reloadWebPage and onRefresh.
        binding?.homeWebview?.loadUrl(AppInfo.buildWebUrl("/android/v1030/charge_books.m?pageId=11144"))
        loadingPage.showLoading()
        loadingPage.setReloadAction { reloadWebPage() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This gives the status bar spacer the system status bar height, so the content below
        // starts under it.
        if (context != null) {
            binding?.statusBar?.run {
                layoutParams?.height = StatusBarUtil.getStatusBarHeight(requireContext())
            }
        }

        binding?.homeWebview?.apply {
            setWebChromeClient(this@HomeFragment.webChromeClient)
            setWebViewClient(this@HomeFragment.webViewClient)
            // Page scripts reach enterShortPlay through this bridge.
            addJsInterface(ShortPlayBridge())
        }

        // This is created after the clients are attached and before the base setup runs.
        loadingPage = LoadingPage(activity, binding?.rootLayout)

        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.setOnRefreshListener { onRefresh(it) }

        binding?.homeWebview?.setOnWebScrollListener(object : BaseWebView.OnWebScrollListener {

            // Pull-to-refresh is only enabled near the top of the page
            override fun onScroll(l: Int, t: Int, oldL: Int, oldT: Int) {
                // For example, a scroll offset of 5 keeps pull-to-refresh on, and an offset of 11
                // turns it off.
                if (t > 10) binding?.refreshLayout?.setEnableRefresh(false)
                else binding?.refreshLayout?.setEnableRefresh(true)
            }
        })

        (activity as MainActivity).let {
            // The observer is tied to the view lifecycle, so updates stop arriving once the view
            // is destroyed.
            PromotionManager.promotionInfo.observe(viewLifecycleOwner) { promotionInfoData ->
                onPromotionChanged(promotionInfoData)
            }

            // This applies the value already held, so the entrance can appear without waiting for
            // another update.
            PromotionManager.promotionInfo.value?.let {
                showWelfareEntrance(it)
            }
        }

        Analytics.trackPage("首页")
        // Last, because the base setup's initData reads loadingPage.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showWelfareEntrance(promotionInfoData: PromotionInfoData) {
        // The icon is set only when the data succeeded and the entrance promotion has status 1. In
        // any other case the title bar is left as it is.
        if (promotionInfoData.success) {
            promotionInfoData.getPromotion(PromotionInfoData.PromotionName.FULI_PAGE_ENTRANCE)
                ?.let {
                    if (it.status == 1) {
                        binding?.titleBar?.setRightIconGif(R.mipmap.home_page_fuli_icon)
                        binding?.titleBar?.rightView?.let { rightView ->
                            rightView.onClick {
                                // VIP users open the page directly. Other users go through
                                // checkLogin, and the page opens only when that reports success.
                                if (UserServiceProvider.isVip()) {
                                    openWelfarePage()
                                } else {
                                    LoginServiceProvider.checkLogin(activity as AppCompatActivity) { isSuccess ->
                                        if (isSuccess) {
                                            openWelfarePage()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun openWelfarePage() {
        activity?.let {
            WelfareWebActivity.start(
                it,
                "/eavideo/v1100/user_sign.m",
                it.getString(R.string.home_page_fuli_title_text)
            )
        }
    }

    private fun reloadWebPage() {
        binding?.homeWebview?.loadUrl(AppInfo.buildWebUrl("/android/v1030/charge_books.m?pageId=11144"))
    }

    private fun onPromotionChanged(promotionInfoData: PromotionInfoData?) {
        promotionInfoData?.let {
            showWelfareEntrance(it)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // When offline, the spinner is ended here, because no page load will reach the progress
        // callback that would otherwise finish the refresh.
        if (NetworkUtil.isNetworkAvailable()) {
            binding?.homeWebview?.loadUrl(AppInfo.buildWebUrl("/android/v1030/charge_books.m?pageId=11144"))
        } else {
            binding?.refreshLayout?.finishRefresh()
            NetworkErrorHandler.showError()
        }
    }

    /**
     * The bridge is built with the host activity cast to BaseActivity.
     */
    inner class ShortPlayBridge : JsInterface(activity as BaseActivity) {
        /**
         * @param gid 影片 gid
         * @param nid 影片 nid
         */
        @JavascriptInterface
        fun enterShortPlay(gid: String, nid: String, moduleName: String, vip: String) {
            // Both ids must be decimal numbers, because toLong throws NumberFormatException
            // otherwise.
            val gidValue = gid.toLong()
            val nidValue = nid.toLong()
            val historyModel =
                UserServiceProvider.getHistoryItem(gidValue)
            // The sort is -1 when there is no history item for this gid or when that item has no
            // intent.
            val sort = historyModel?.intent?.sort ?: -1
            // The source label passed here matches the page name tracked in onViewCreated.
            VideoServiceProvider.playVideo(
                activity,
                gidValue, nidValue, sort, true, "首页"
            )
        }

    }
}
