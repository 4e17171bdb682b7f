/*
 * createWebView returns an untyped Object, so callers cast it to the view type.
 */
package unnamed;

/**
 * Builds a new ad web view each time createWebView is called.
 */
public interface WebViewCreator {
    Object createWebView();
}
