/*
 * Ad service that loads nothing. loadAd and reloadAd log a notice that Google Play services is
 * missing or out of date, then report a load failure on the ads main-thread handler. The other
 * calls do nothing or return an empty value: an empty name, false from isLoaded, a new empty
 * Bundle, and null for info and status.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class LightweightAdsService extends AdServiceStub {
    public static void showLightweightSdkWarning(LoadOutcomeListener listener) {
        DebugLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is posted rather than called directly, so the listener hears it later on the
        // handler's thread and not inside loadAd.
        AdsMainThread.handler.post(new LoadFailureNotifier(listener));
    }

    @Override
    public final String getName() throws RemoteException {
        return "";
    }

    @Override
    public final ServiceAdInfo getInfo() {
        // Callers receive null here, not an empty object, and must check for it before use.
        return null;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        return false;
    }

    @Override
    public final void applyOptions(RewardedAdOptions options) {
    }

    @Override
    public final void setFlag(boolean flag) {
    }

    @Override
    public final void setEventCallback(AdEventCallback callback) throws RemoteException {
    }

    @Override
    public final void loadAd(AdRequestParcel request, LoadOutcomeListener listener) throws RemoteException {
        showLightweightSdkWarning(listener);
    }

    @Override
    public final void setEventHandler(AdEventHandler handler) throws RemoteException {
    }

    @Override
    public final void showWithOption(IObjectWrapper objectWrapper, boolean option) {
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        // Each call returns a new empty Bundle rather than null.
        return new Bundle();
    }

    @Override
    public final ServiceAdStatus getStatus() {
        return null;
    }

    @Override
    public final void show(IObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void setEventListener(AdEventListener listener) throws RemoteException {
    }

    @Override
    public final void reloadAd(AdRequestParcel request, LoadOutcomeListener listener) throws RemoteException {
        // A reload fails the same way as a first load.
        showLightweightSdkWarning(listener);
    }

    @Override
    public final void setConfiguration(AdConfiguration configuration) {
    }
}
