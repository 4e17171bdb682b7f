/*
 * One method, provideService, hands back the AdService that a model talks to.
 */
package unnamed;

/**
 * Provides the ad service.
 */
public interface AdServiceProvider {
    AdService provideService();
}
