/*
 * Public mutable fields are gathered before an AdRequestContext is made. The static getters read
 * them from a given builder and return null for any field not yet set.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Collects the context and the version config an AdRequestContext is made of.
 */
public final class AdRequestContextBuilder {
    public Context context;
    public VersionInfoParcel config;
    /**
     * A raw WeakReference: once its referent is collected, get() returns null.
     */
    public WeakReference contextRef;

    public static VersionInfoParcel getConfig(AdRequestContextBuilder builder) {
        return builder.config;
    }

    public static Context getContext(AdRequestContextBuilder builder) {
        return builder.context;
    }

    public static WeakReference getContextRef(AdRequestContextBuilder builder) {
        return builder.contextRef;
    }
}
