/*
 * Keeps one Handler on the main looper, created when the class loads, for posting work to the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread of the ads code.
 */
public final class AdsMainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
