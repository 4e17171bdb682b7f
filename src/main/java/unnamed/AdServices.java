/*
 * Holds one static Utils that stays null until the services start and set it; getUtils reads the
 * field as it is, so earlier callers get null.
 */
package unnamed;

import android.content.Context;

/**
 * Where the ads code finds its shared services; utils is set when the services start.
 */
public final class AdServices {
    public static Utils utils;

    public static Utils getUtils() {
        return utils;
    }

    public interface Utils {
        String resolveHostName(Context context, String version);
    }
}
