package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ModelFactory implements Supplier {
    public final InstanceProvider contextProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider zzcagProvider;
    public final InstanceProvider serviceProvider;

    public ModelFactory(InstanceProvider contextProvider, InstanceProvider cacheProvider, InstanceProvider zzcagProvider, InstanceProvider serviceProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.zzcagProvider = zzcagProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Builds a new AdModel per call. The casts assume the injected providers are the concrete
     * CacheProvider, RuntimeInfoProvider and ServiceProvider types; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object get() {
        ListeningExecutorService context = ExecutorHolder.executor;
        NullChecks.checkNotNull(context);
        AdCache cache = ((CacheProvider) cacheProvider).provideCache();
        zzcag zzcagHolder = ((RuntimeInfoProvider) zzcagProvider).provideRuntimeInfo();
        AdService service = ((AdServiceProvider) serviceProvider).provideService();

        return new AdModel(context, cache, zzcagHolder, service);
    }
}
