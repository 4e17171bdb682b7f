/*
 * Holds the mutable measurement field that tasks read through getMeasurement.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Holds the measurement instance that tasks call; it is null until one is connected.
 */
public final class MeasurementProxy {
    public Measurement measurement;

    /**
     * Returns the field as it is, so callers get null until one is set; a null proxy throws
     * NullPointerException.
     */
    public static Measurement getMeasurement(MeasurementProxy proxy) {
        return proxy.measurement;
    }

    public interface Measurement {
        void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;
    }
}
