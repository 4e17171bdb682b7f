/*
 * Wraps an IBinder for one interface. A call takes a parcel from obtainParcel, writes its
 * arguments, then passes it with the call's code to transactAndReadReply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote binder of the interface named descriptor.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A parcel for the arguments of a call, starting with the interface token.
     */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The receiving side checks this token first, so it has to come before any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Makes the call and recycles data; the caller reads and recycles the reply.
     */
    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before the caller reads
            // any result.
            reply.readException();
        } finally {
            // data is recycled even when transact or readException throws.
            data.recycle();
        }
        return reply;
    }
}
