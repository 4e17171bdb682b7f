/*
 * Passes the remote binder and the generator's interface descriptor string to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

/**
 * A signal generator in another process.
 */
public final class SignalGeneratorProxy extends BinderProxyBase implements SignalGenerator {
    public SignalGeneratorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }
}
