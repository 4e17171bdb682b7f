/*
 * Base of the calls made on a proxy's measurement; each subclass supplies run, which may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A call to the measurement instance of a proxy; timestamp is the time the task was created.
 */
public abstract class MeasurementTask {
    public final long timestamp;

    public MeasurementTask(MeasurementProxy proxy, boolean flag) {
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void run() throws RemoteException;
}
