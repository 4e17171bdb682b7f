/*
 * Keeps the context in a single volatile field, so a value set on one thread is seen by reads on
 * any other. It stays null until set, and a later set replaces it.
 */
package unnamed;

import android.content.Context;

/**
 * The analytics agent's application context, set when the agent initializes.
 */
public class AppContextHolder {
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
