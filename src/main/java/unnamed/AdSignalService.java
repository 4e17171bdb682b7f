/*
 * Binder interface that reports, for a given class name, ad info, an adapter handle, availability
 * and readiness; every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdSignalService extends IInterface
{
    MediationAdapter getAdInfo(final String className) throws RemoteException;
    
    AdapterHandle getAdapter(final String className) throws RemoteException;
    
    boolean isAvailable(final String className) throws RemoteException;
    
    boolean isReady(final String className) throws RemoteException;
}
