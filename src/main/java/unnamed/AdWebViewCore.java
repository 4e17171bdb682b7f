/*
 * Builds the WebView from the WebViewContext alone and stores none of the other constructor
 * arguments. The static initMarker is shared by all instances and starts at zero.
 */
package unnamed;

import android.webkit.WebView;

/**
 * The WebView inside an ad web view. The ads SDK configures it from the other arguments; no one
 * reads them here.
 */
public final class AdWebViewCore extends WebView {
    public static int initMarker;

    public AdWebViewCore(WebViewContext context, RequestParams requestParams, String url, boolean isRewarded,
                         boolean isInterstitial, WebViewListener listener, AdSizeInfo adSize, VersionInfoParcel version,
                         Object extra, VersionInfo versionInfo, ContentInfo contentInfo, AdConfig adConfig,
                         AdDisplay adDisplay, ClientHelper clientHelper) {
        super(context);
    }
}
