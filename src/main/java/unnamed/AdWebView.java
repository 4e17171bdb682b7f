/*
 * Reduces the view an ad is shown in to its Android View and the setters for its page client and
 * chrome client.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/**
 * The web view an ad is shown in.
 */
public interface AdWebView {
    android.view.View getView();

    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);
}
