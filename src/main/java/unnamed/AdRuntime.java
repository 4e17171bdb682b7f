/*
 * Holds one WebViewHelper, created when the class loads, for every caller; the field and
 * getUtils-style getter give the same instance.
 */
package unnamed;

import android.webkit.WebViewClient;

/**
 * The ads runtime's shared helpers.
 */
public final class AdRuntime {
    public static final WebViewHelper webViewHelper = new WebViewHelper();

    public static WebViewHelper getWebViewHelper() {
        return webViewHelper;
    }

    /**
     * Builds the client of an ad web view (the request-object one of API 21).
     */
    public static final class WebViewHelper {
        public WebViewClient createWebViewClient(AdWebView webView, AdConfig adConfig, boolean isInterstitial,
                                                 ClientOptions clientOptions) {
            // Hands all four arguments on unchanged and builds a new client on each call; nothing
            // is checked or cached.
            return new ApiLevel21WebViewClient(webView, adConfig, isInterstitial, clientOptions);
        }
    }
}
