/*
 * Pairs a Context with a VersionInfoParcel. Both are set once in the constructor and read through
 * public final fields.
 */
package unnamed;

import android.content.Context;

/**
 * The context and version config an AdLoader works with.
 */
public final class AdLoaderParams {
    public final Context context;
    public final VersionInfoParcel config;

    public AdLoaderParams(Context context, VersionInfoParcel config) {
        this.context = context;
        this.config = config;
    }
}
