/*
 * Bundles the ad model's collaborators in final fields set at construction: a Guava
 * ListeningExecutorService for asynchronous work, the AdCache, the runtime VersionInfoParcel and
 * the AdService.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The ad model: its executor, cache, runtime info and service.
 */
public final class AdModel {
    public final ListeningExecutorService executor;
    public final AdCache cache;
    public final VersionInfoParcel runtimeInfo;
    public final AdService service;

    public AdModel(ListeningExecutorService executor, AdCache cache, VersionInfoParcel runtimeInfo, AdService service) {
        this.executor = executor;
        this.cache = cache;
        this.runtimeInfo = runtimeInfo;
        this.service = service;
    }
}
