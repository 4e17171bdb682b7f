package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Both calls may throw RemoteException if the remote side fails.
 */
public interface ISignalService extends IInterface {

    void onSignal(RemoteObjectHandle signal) throws RemoteException;

    boolean sendSignal(RemoteObjectHandle signal, String type, String reason) throws RemoteException;
}
