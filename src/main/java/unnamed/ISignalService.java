/*
 * Binder interface with two remote calls that each pass a wrapped object; sendSignal also takes
 * two strings and returns a boolean.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISignalService extends IInterface {

    void onSignal(IObjectWrapper signal) throws RemoteException;

    boolean sendSignal(IObjectWrapper signal, String type, String reason) throws RemoteException;
}
