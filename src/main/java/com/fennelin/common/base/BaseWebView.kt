/*
 * A WebView that applies a shared set of settings when it is constructed, reading a webViewCache
 * flag from XML attributes to choose between cache modes. Scroll changes are forwarded to an
 * optional listener, and a helper registers a JavaScript bridge under a default name.
 */
package com.fennelin.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.fennelin.common.R
import unnamed.JsInterface
import unnamed.NetworkUtil

/**
 * 公共 WebView
 */
open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var scrollListener: OnWebScrollListener? = null
    /**
     * Filled from the webViewCache attribute; it defaults to false when the attribute is absent or
     * attrs is null.
     */
    private var cacheEnabled: Boolean = false

    init {
        initSettings(attrs)
        settings.apply {
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun initSettings(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseWebView).run {
            cacheEnabled = getBoolean(R.styleable.BaseWebView_webViewCache, false)
            // Styled attributes must be recycled once they have been read.
            recycle()
        }
        overScrollMode = View.OVER_SCROLL_NEVER
        settings.apply {
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true //解析js支持
            javaScriptCanOpenWindowsAutomatically = true //可以打开窗口通过js
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            builtInZoomControls = false //设置缩放控件消失
            cacheEnabled = true
            setGeolocationEnabled(true) //定位启用
            domStorageEnabled = true

            if (cacheEnabled) {
                // Network availability is checked only once, at construction, so the chosen cache
                // mode does not follow later changes in connectivity.
                if (NetworkUtil.isNetworkAvailable()) {
                    //根据cache-control决定是否从网络上取数据。
                    mixedContentMode = WebSettings.LOAD_DEFAULT
                    cacheMode = WebSettings.LOAD_DEFAULT
                } else {
                    //断网或者网络状态不好的时候，优先从缓存里读取
                    mixedContentMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                databaseEnabled = true
                domStorageEnabled = true //能够缓存数据
            } else {
                mixedContentMode = WebSettings.LOAD_NO_CACHE
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener is optional; with none set, scroll changes only reach the WebView itself.
        scrollListener?.onScroll(l, t, oldl, oldt)
    }

    /**
     * Without a name argument, the bridge is exposed to page scripts as J_search.
     */
    fun addJsInterface(jsInterface: JsInterface, name: String = "J_search") =
        super.addJavascriptInterface(jsInterface, name)

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnWebScrollListener(scrollListener: OnWebScrollListener) {
        this.scrollListener = scrollListener
    }

    /**
     * web滚动监听
     */
    interface OnWebScrollListener {

        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
