package unnamed;

/**
 * The options of an ad web view's client.
 */
public interface ClientOptions {
}
