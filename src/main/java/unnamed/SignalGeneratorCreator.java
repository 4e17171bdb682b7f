/*
 * Creating a generator is a binder call that may throw RemoteException; it takes a wrapped object,
 * the signal service and an int version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface that creates signal generators.
 */
public interface SignalGeneratorCreator extends IInterface {
    SignalGenerator createSignalGenerator(IObjectWrapper objectWrapper, AdSignalService signalService, int version) throws RemoteException;
}
