package unnamed;

/**
 * Handles the events of an ad.
 */
public interface AdEventHandler {
}
