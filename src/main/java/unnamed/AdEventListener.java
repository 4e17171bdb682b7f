package unnamed;

/**
 * Listens to the events of an ad.
 */
public interface AdEventListener {
}
