/*
 * Supplier that, on each get, builds a ContextTask and submits it to the shared background
 * executor. The task gets the first provider's RequestConfig and the second provider's Context.
 * get returns the ListenableFuture from the submit without waiting on it.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ServiceProviderFactory implements Supplier
{
    public final DependencyProvider first;
    public final DependencyProvider second;
    public final DependencyProvider third;
    
    public ServiceProviderFactory(final DependencyProvider first, final DependencyProvider second, final DependencyProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object get() {
        final RequestConfig config = (RequestConfig)this.first.get();
        // The second provider must be a ContextProvider, or this cast throws ClassCastException.
        final Context context = ((ContextProvider)this.second).getContext();
        final ListeningExecutorService executor = ExecutorHolder.backgroundExecutor;
        // Fails fast if the static background executor is still null when get runs.
        NullChecks.checkNotNull(executor);
        final ListenableFuture future = executor.submit(new ContextTask(config, context));
        NullChecks.checkNotNull(future);
        return future;
    }
}
