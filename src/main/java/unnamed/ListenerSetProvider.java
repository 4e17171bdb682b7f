/*
 * Builds the listener set on every get call, with nothing cached. It reads the source from the
 * data provider, takes the shared executor from ExecutorHolder, and passes both to ListenerModule.
 */
package unnamed;

import java.util.Set;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ListenerSetProvider implements Supplier {
    public final ListenerModule registry;
    public final DependencyProvider dataProvider;
    public final DependencyProvider resultProvider;

    public ListenerSetProvider(ListenerModule registry, DependencyProvider dataProvider, DependencyProvider resultProvider) {
        super();
        this.registry = registry;
        this.dataProvider = dataProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object get() {
        // The data provider's result must be a ListenerSource, otherwise the cast fails.
        ListenerSource data = (ListenerSource) this.dataProvider.get();
        // The executor comes from a static holder and must be non-null before get is called.
        ListeningExecutorService executor = ExecutorHolder.executor;
        NullChecks.checkNotNull(executor);
        Set next = ListenerModule.provideListeners(data, executor);
        // A null listener set fails here instead of being returned.
        NullChecks.checkNotNull(next);
        return next;
    }
}
