/*
 * Builds a new AdModel on each get call from the shared executor and from a cache, runtime info
 * and a service drawn from the injected providers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ModelFactory implements Supplier {
    public final InstanceProvider contextProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider versionInfoProvider;
    public final InstanceProvider serviceProvider;

    public ModelFactory(InstanceProvider contextProvider, InstanceProvider cacheProvider, InstanceProvider versionInfoProvider, InstanceProvider serviceProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutorService executor = ExecutorHolder.executor;
        // The shared executor is checked for null before any provider is called.
        NullChecks.checkNotNull(executor);
        // Each provider is cast to one concrete type, so passing any other InstanceProvider
        // implementation throws ClassCastException.
        AdCache cache = ((CacheProvider) cacheProvider).provideCache();
        VersionInfoParcel versionInfo = ((RuntimeInfoProvider) versionInfoProvider).provideRuntimeInfo();
        AdService service = ((AdServiceProvider) serviceProvider).provideService();

        return new AdModel(executor, cache, versionInfo, service);
    }
}
