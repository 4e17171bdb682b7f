/*
 * Holds the Context given at construction in a public final field.
 */
package unnamed;

import android.content.Context;

/**
 * A client of the ad services in a context.
 */
public final class AdClient {
    public final Context context;

    public AdClient(Context context) {
        this.context = context;
    }
}
