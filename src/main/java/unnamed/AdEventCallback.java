package unnamed;

/**
 * Told of the events of a shown ad.
 */
public interface AdEventCallback {
}
