/*
 * Three operations on one ad: load it from a request, show it, and destroy it.
 */
package unnamed;

/**
 * Loads, shows and destroys one ad.
 */
public interface AdLoaderApi {
    void loadAd(AdRequestParcel request);

    void destroy();

    void show();
}
