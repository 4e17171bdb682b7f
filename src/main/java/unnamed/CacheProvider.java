/*
 * One method, provideCache, hands back the AdCache to use.
 */
package unnamed;

/**
 * Provides the ad cache.
 */
public interface CacheProvider {
    AdCache provideCache();
}
