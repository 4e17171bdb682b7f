/*
 * Pairs an ad loader with the load callback it reports to; both are final and fixed at
 * construction.
 */
package unnamed;

/**
 * The listener of an ad manager: it tells the loader's callback of the load.
 */
public final class ManagerListener {
    public final AdLoaderImpl loader;
    public final LoadedAd.LoadCallback callback;

    public ManagerListener(AdLoaderImpl loader, LoadedAd.LoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }
}
