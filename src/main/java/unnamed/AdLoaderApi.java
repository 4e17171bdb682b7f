package unnamed;

/**
 * Loads, shows and destroys one ad.
 */
public interface AdLoaderApi {
    void loadAd(zzl request);

    void destroy();

    void show();
}
