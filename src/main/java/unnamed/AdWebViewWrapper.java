/*
 * Adapts an AdWebViewCore to AdWebView: getView returns the core itself, and both client setters
 * pass straight through to it, so a client set here is the one the WebView uses.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/**
 * The ad web view the factory hands out, over its core WebView.
 */
public final class AdWebViewWrapper implements AdWebView {
    public final AdWebViewCore core;

    public AdWebViewWrapper(AdWebViewCore core) {
        this.core = core;
    }

    @Override
    public View getView() {
        return core;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        core.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        core.setWebChromeClient(client);
    }
}
