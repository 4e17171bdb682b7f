/*
 * show receives the activity wrapped in an IObjectWrapper, and setListener supplies the
 * ManagerListener for the ad's events.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The manager of one ad; its events go to its listener.
 */
public interface AdManagerDelegate {
    void loadAd(AdRequestParcel request);

    void destroy();

    void show(IObjectWrapper activity);

    void setListener(ManagerListener listener);
}
