/*
 * Declares, with no behaviour of its own, the calls made on a rewarded ad's service. They cover
 * loading and reloading with a request and an outcome listener, showing on an activity wrapped in
 * an IObjectWrapper, and attaching an event callback, handler and listener. They also read its
 * name, info, status, extras and loaded state. Callers of the methods that declare RemoteException
 * must catch it or pass it on; the other methods declare no checked exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The service of a rewarded ad, as the app side calls it.
 */
public abstract class AdServiceStub {
    public abstract String getName() throws RemoteException;

    public abstract ServiceAdInfo getInfo();

    public abstract boolean isLoaded() throws RemoteException;

    public abstract void applyOptions(RewardedAdOptions options);

    public abstract void setFlag(boolean flag);

    public abstract void setEventCallback(AdEventCallback callback) throws RemoteException;

    public abstract void loadAd(AdRequestParcel request, LoadOutcomeListener listener) throws RemoteException;

    public abstract void setEventHandler(AdEventHandler handler) throws RemoteException;

    public abstract void showWithOption(IObjectWrapper activity, boolean option);

    public abstract Bundle getExtras() throws RemoteException;

    public abstract ServiceAdStatus getStatus();

    public abstract void show(IObjectWrapper activity) throws RemoteException;

    public abstract void setEventListener(AdEventListener listener) throws RemoteException;

    public abstract void reloadAd(AdRequestParcel request, LoadOutcomeListener listener) throws RemoteException;

    public abstract void setConfiguration(AdConfiguration configuration);
}
