package unnamed;

/**
 * Cache of loaded ads.
 */
public interface AdCache {
}
