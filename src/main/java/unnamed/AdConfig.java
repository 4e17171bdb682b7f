package unnamed;

/**
 * The configuration an ad web view's client reads.
 */
public interface AdConfig {
}
