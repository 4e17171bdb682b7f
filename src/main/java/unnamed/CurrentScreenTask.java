/*
 * Measurement task that reports an activity as the current screen, with its screen name and class,
 * to the measurement instance held by the proxy.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class CurrentScreenTask extends MeasurementTask
{
    public final MeasurementProxy proxy;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public CurrentScreenTask(MeasurementProxy proxy, final Activity activity, final String screenName, final String screenClass) {
        // The true flag is handled by MeasurementTask, which also supplies the timestamp read in
        // run.
        super(proxy, true);
        this.proxy = proxy;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
    
    @Override
    public final void run() throws RemoteException {
        // checkNotNull fails the task if the proxy has no measurement instance; the activity is
        // sent wrapped in an ObjectWrapper.
        NullChecks.checkNotNull(MeasurementProxy.getMeasurement(this.proxy)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
