package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every call can throw RemoteException if the remote side fails.
 */
public interface AdSignalService extends IInterface
{
    MediationAdapter getAdInfo(final String p0) throws RemoteException;
    
    AdapterHandle getAdapter(final String p0) throws RemoteException;
    
    boolean isAvailable(final String p0) throws RemoteException;
    
    boolean isReady(final String p0) throws RemoteException;
}
