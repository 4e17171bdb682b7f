/*
 * Keeps the four values the factory passes in final fields so subclasses can read them. Every
 * request is left to the WebView, because interceptRequest gives null whatever the URL and
 * headers.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * The client of an ad web view; the API-level subclasses hand it each request's URL and headers.
 */
public class AdWebViewClient extends WebViewClient {
    public final AdWebView webView;
    public final AdConfig adConfig;
    /**
     * True when the client was made for an interstitial ad; it is only stored here.
     */
    public final boolean isInterstitial;
    public final ClientOptions clientOptions;

    public AdWebViewClient(AdWebView webView, AdConfig adConfig, boolean isInterstitial, ClientOptions clientOptions) {
        this.webView = webView;
        this.adConfig = adConfig;
        this.isInterstitial = isInterstitial;
        this.clientOptions = clientOptions;
    }

    /**
     * Returns null: no request is served from here, so the WebView loads every resource itself.
     */
    public WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return null;
    }
}
