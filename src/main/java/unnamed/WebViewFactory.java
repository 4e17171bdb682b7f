/*
 * Creates the ad web view on demand. createWebView builds the core view from the stored request
 * and display settings, wraps it, and attaches a web view client from the runtime helper and a
 * chrome client. Sockets the calling thread opens during this work are tagged for traffic
 * statistics.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

public final class WebViewFactory implements WebViewCreator
{
    /**
     * The fourth and fifth arguments are stored as isRewarded and isInterstitial, so callers must
     * keep that argument order.
     */
    public WebViewFactory(Context context, RequestParams requestParams, String url, boolean isRewarded, boolean isInterstitial, WebViewListener listener, AdSizeInfo adSize, VersionInfoParcel versionParcel, ExtraParams extraParams, VersionInfo versionInfo, ContentInfo contentInfo, AdConfig adConfig, AdDisplay adDisplay, ClientHelper clientHelper, ClientOptions clientOptions){
        this.context = context;
        this.requestParams = requestParams;
        this.url = url;
        this.listener = listener;
        this.adSize = adSize;
        this.versionParcel = versionParcel;
        this.versionInfo = versionInfo;
        this.contentInfo = contentInfo;
        this.adConfig = adConfig;
        this.adDisplay = adDisplay;
        this.clientOptions = clientOptions;
        this.isRewarded = isRewarded;
        this.isInterstitial = isInterstitial;
        this.clientHelper = clientHelper;
    }
    @Override
    public final Object createWebView()
    {
        try
        {
            // Tags this thread's network traffic with 264. The finally block clears the tag even
            // when construction throws, so later traffic on the thread is not counted under it.
            TrafficStats.setThreadStatsTag(264);
            AdWebView webView;
            AdWebViewCore webViewCore;
            // static field read; the value is not used
            int initMarker = AdWebViewCore.initMarker;
            WebViewContext projectContext = new WebViewContext(context);
            // The core is given a WebViewContext built from the caller's context rather than that
            // context itself, with isRewarded and isInterstitial in that order.
            webViewCore = new AdWebViewCore(projectContext, requestParams, url, isRewarded, isInterstitial, listener, adSize, versionParcel, null, versionInfo, contentInfo, adConfig, adDisplay, clientHelper);
            webView = new AdWebViewWrapper(webViewCore);
            // The client is set on the wrapper, not on the core, using the same adConfig,
            // interstitial flag and options that were given to this factory.
            webView.setWebViewClient(AdRuntime.getWebViewHelper().createWebViewClient(webView, adConfig, isInterstitial, clientOptions));
            webView.setWebChromeClient(new AdWebChromeClient(webView));

            return webView;
        }
        finally
        {
            TrafficStats.clearThreadStatsTag();
        }
    }
    public final Context context;
    public final RequestParams requestParams;
    public final String url;
    public final boolean isRewarded;
    public final boolean isInterstitial;
    public final WebViewListener listener;
    public final AdSizeInfo adSize;
    public final VersionInfoParcel versionParcel;
    public final VersionInfo versionInfo;
    public final ContentInfo contentInfo;
    public final AdConfig adConfig;
    public final AdDisplay adDisplay;
    public final ClientHelper clientHelper;
    public final ClientOptions clientOptions;
}
