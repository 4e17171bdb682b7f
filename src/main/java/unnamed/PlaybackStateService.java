/*
 * Binder interface to read an id and to read or set an enabled flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackStateService extends IInterface
{
    String getId() throws RemoteException;
    
    boolean isEnabled() throws RemoteException;
    
    boolean setEnabled(final boolean enabled) throws RemoteException;
}
