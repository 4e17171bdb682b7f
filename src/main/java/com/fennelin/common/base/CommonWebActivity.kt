/*
 * Shows a web page chosen by intent extras, with a title bar whose text, right-hand action and
 * transparency also come from extras. BaseActivity calls initData before initViews, so the loading
 * page, JavaScript bridge and page-state client are in place before loadUrl starts the first
 * request. A LoadingPage wrapping the web view container switches between loading, content and
 * error views as WebViewClient callbacks arrive, and its reload action reloads the current page.
 * The Launcher companion builds the intent with the URL and the middle title.
 */
package com.fennelin.common.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.fennelin.common.R
import com.fennelin.common.databinding.ActivityCommonWebBinding
import com.fennelin.common.view.LoadingPage
import unnamed.AppInfo
import unnamed.JsInterface
import unnamed.StatusBarUtil
import unnamed.UrlProvider
import unnamed.onClick
import androidx.viewbinding.ViewBinding

/**
 * 公共WebView 页面
 */
open class CommonWebActivity<DB : ViewBinding> : BaseDataBindActivity<ActivityCommonWebBinding>() {

    /**
     * Created in initData and null until then, which is why every use is a safe call.
     */
    private var loadingPage: LoadingPage? = null

    override fun initViews() {
        super.initViews()
        loadUrl()
        intent.getStringExtra("title_middle_str")?.let {
            mBinding.titleBar?.setMiddleText(it)
        }
        intent.getStringExtra("title_right_str")?.let { rightText ->
            mBinding.titleBar?.let { tb ->
                tb.rightTextView?.let { tv ->
                    tv.text = rightText
                    // The click action is only set when type is exactly 0. A missing extra reads
                    // as -1, and start never sets type, so pages it opens show a plain text label.
                    if (intent?.getIntExtra("type", -1) == 0) {
                        tv.onClick {
                            start(this@CommonWebActivity, UrlProvider.getDefaultUrl(), rightText)
                        }
                    }
                }
            }
        }
        // Transparent mode lets the page draw under the status bar and pushes the title bar down
        // by the status bar height. Otherwise, the web container is laid out below the title bar.
        if (intent.getBooleanExtra("title_transparent_white", false)) {
            StatusBarUtil.run {
                setImmersive(this@CommonWebActivity)
                mBinding.titleBar.run {
                    setBackGroundColor(R.color.transparent)
                    setMiddleTextColor(R.color.bg_global_color)
                    setLeftIcon(R.mipmap.title_back)
                    val params = layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, getStatusBarHeight(), 0, 0)
                    layoutParams = params
                }
            }
        } else {
            (mBinding.webviewContainer.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                R.id.title_bar
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadingPage = LoadingPage(this, mBinding.webviewContainer)
        loadingPage?.showLoading()
        loadingPage?.setReloadAction {
            mBinding.webview?.reload()
        }
        mBinding.run {
            webview.apply {
                addJsInterface(createJsInterface())
            }
            // Shared by the callbacks below to track whether the current main-frame load has
            // failed; onPageStarted clears it for each new load.
            var errorOccurred = false
            webview.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // For example, a main-frame error followed by onPageFinished leaves the error
                    // view showing instead of switching back to content.
                    if (!errorOccurred) {
                        loadingPage?.showContent()
                        errorOccurred = false
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    errorOccurred = false
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    // Subresource failures, such as a missing image, are ignored. showError is
                    // only called for the first main-frame error of each load.
                    if (request.isForMainFrame) { //  主页面才处理出错情况
                        if (!errorOccurred) {
                            loadingPage?.showError()
                        }
                        errorOccurred = true
                    }
                }
            }
        }
    }

    /**
     * Runs BaseActivity's full setup first, so mBinding exists before rootView is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that return true from drawsUnderStatusBar keep their content under the status
        // bar; by default the root fits system windows.
        if (!drawsUnderStatusBar()) {
            mBinding.rootView.fitsSystemWindows = true
        }
    }


    open fun drawsUnderStatusBar(): Boolean {
        return false
    }

    protected open fun loadUrl() {
        intent.getStringExtra("webview_url")?.let { url ->
            if (url.startsWith("http")) {
                mBinding.webview?.loadUrl(url)
            } else {
                mBinding.webview?.loadUrl(AppInfo.instance.buildWebUrl(url))
            }
        }
    }

    /**
     * Subclasses override this to expose their own bridge methods; the default adds nothing to
     * JsInterface.
     */
    protected open fun createJsInterface(): JsInterface {

        return object : JsInterface(this) {
        }

    }

    /**
     * Launcher 集中管理启动动作
     */
    companion object Launcher {

        /**
         * Always opens the base CommonWebActivity, never a subclass, and sets no type extra.
         */
        fun start(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra("webview_url", url)
            intent.putExtra("title_middle_str", title)
            activity.startActivity(intent)
        }

    }

}
