package unnamed;

/**
 * Listens to an ad web view.
 */
public interface WebViewListener {
}
