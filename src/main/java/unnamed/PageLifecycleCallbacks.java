/*
 * Forwards activity resume and pause to SessionTracker once registered with
 * Application.registerActivityLifecycleCallbacks, so no activity has to report itself. The other
 * callbacks are left empty because the interface requires them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the analytics agent when any screen of the app is resumed or paused.
 */
public class PageLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        // On a switch between screens the platform pauses the old activity before resuming the new
        // one, so SessionTracker sees that order.
        SessionTracker.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        SessionTracker.onPause(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
