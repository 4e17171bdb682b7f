/*
 * Adds no chrome behaviour of its own and only keeps, in a final field, the ad web view it was
 * made for.
 */
package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client of an ad web view.
 */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdWebView webView;

    public AdWebChromeClient(AdWebView webView) {
        this.webView = webView;
    }
}
