package unnamed;

/**
 * A helper of an ad web view's client.
 */
public interface ClientHelper {
}
