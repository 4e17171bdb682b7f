/*
 * Client-side Binder proxy that asks a remote signal generator creator for a SignalGenerator.
 * createSignalGenerator writes the two interface arguments and a fixed integer into a parcel,
 * sends transaction code 2 through the base class, and turns the returned binder into a
 * SignalGenerator.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignalGeneratorCreatorProxy extends BinderProxyBase implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final SignalGenerator createSignalGenerator(IObjectWrapper objectWrapper, AdSignalService signalService, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, signalService);
        data.writeInt(233012000);
        Parcel reply = transactAndReadReply(2, data);
        SignalGenerator signalGenerator = null;
        IBinder iBinder = reply.readStrongBinder();
        // A null binder in the reply makes the method return null; otherwise an object living in
        // the same process is used directly and a remote one is wrapped in a SignalGeneratorProxy.
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            if (!(queryLocalInterface instanceof SignalGenerator)) {
                signalGenerator = new SignalGeneratorProxy(iBinder);
            } else {
                signalGenerator = (SignalGenerator) queryLocalInterface;
            }
        }
        reply.recycle();
        return signalGenerator;
    }
}
