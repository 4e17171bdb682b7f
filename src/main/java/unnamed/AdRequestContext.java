/*
 * Holds the Android context, a VersionInfoParcel config and a weak context reference, all copied
 * once from an AdRequestContextBuilder. Each factory call builds a fresh AdLoader or AdClient from
 * these stored values, and the host name is resolved on every call rather than cached.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AdRequestContext {
    public final Context context;
    public final VersionInfoParcel config;
    public final WeakReference contextRef;

    /**
     * Reads all three fields through the builder's static accessors, so later changes to the
     * builder do not reach this object.
     */
    public AdRequestContext(AdRequestContextBuilder builder, ContextMarker params) {
        this.config = AdRequestContextBuilder.getConfig(builder);
        this.context = AdRequestContextBuilder.getContext(builder);
        this.contextRef = AdRequestContextBuilder.getContextRef(builder);
    }

    public final Context getContext() {
        return this.context;
    }

    public final AdLoader createLoader() {
        // The loader's parameters pair the same context and config held here.
        return new AdLoader(new AdLoaderParams(this.context, this.config));
    }

    public final AdClient createClient() {
        return new AdClient(this.context);
    }

    public final VersionInfoParcel getConfig() {
        return this.config;
    }

    public final String getHostName() {
        // Passes config.version, so config must not be null when this is called.
        return AdServices.getUtils().resolveHostName(this.context, this.config.version);
    }

    public final WeakReference getContextRef() {
        return this.contextRef;
    }
}
