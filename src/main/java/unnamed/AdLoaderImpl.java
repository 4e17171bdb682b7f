/*
 * Adapts an ad manager delegate to the loader interface. The constructor configures a component
 * builder with the context, a default ad size and the ad unit, builds it, takes its manager and
 * attaches a listener that carries the callback. After that, loadAd, destroy and show forward
 * straight to the manager, and getStartTime exposes the stored start time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdLoaderImpl implements AdLoaderApi {

    public final AdManagerDelegate adManager;

    public final long startTime;

    public AdLoaderImpl(long startTime, Context context, LoadedAd.LoadCallback callback, AdComponentFactory componentFactory, String adUnit) {
        this.startTime = startTime;
        AdBuilder builder = componentFactory.newBuilder();

        builder.setContext(context);
        AdSizeParcel adSize = new AdSizeParcel();
        builder.setAdSize(adSize);
        builder.setAdUnitId(adUnit);
        this.adManager = builder.build().getManager();
        ManagerListener managerListener = new ManagerListener(this, callback);
        this.adManager.setListener(managerListener);
    }

    public static long getStartTime(AdLoaderImpl loader) { return loader.startTime; }

    @Override
    public final void loadAd(AdRequestParcel request) {
        adManager.loadAd(request);
    }

    @Override
    public final void destroy() {
        adManager.destroy();
    }

    @Override
    public final void show() {
        // The wrapped object passed to show is null, so no view or activity is handed to the
        // manager.
        adManager.show(ObjectWrapper.wrap(null));
    }
}
