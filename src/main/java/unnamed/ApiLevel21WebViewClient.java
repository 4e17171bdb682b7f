/*
 * Adapts the API 21 request-object intercept callback to the parent client's URL-and-headers
 * interception; the class is meant for API 21 and above.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(21)
public final class ApiLevel21WebViewClient extends AdWebViewClient
{

    public ApiLevel21WebViewClient(AdWebView webView, AdConfig adConfig, boolean isInterstitial, ClientOptions clientOptions)
    {
        super(webView, adConfig, isInterstitial, clientOptions);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView , WebResourceRequest webResourceRequest)
    {
        // A null request or URL returns null, so the WebView loads the resource itself; otherwise
        // the URL string and request headers go to the shared intercept logic.
        return (webResourceRequest == null ||webResourceRequest.getUrl() == null) ?
                null : super.interceptRequest(webView,
                        webResourceRequest.getUrl().toString(),
                        webResourceRequest.getRequestHeaders());
    }
}
