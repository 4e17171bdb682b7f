/*
 * Factory that builds a new ExecutorBackedHandler on each get call, from a TaskService and an
 * Executor fetched from their own providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements DependencyFactory {
    public final DependencyProvider serviceProvider;
    public final DependencyProvider executorProvider;

    public ExecutorProvider(DependencyProvider serviceProvider, DependencyProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;

    }

    @Override
    public final Object get() {

        // The casts assume the providers yield these types; a mismatch throws ClassCastException.
        TaskService service = (TaskService) serviceProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new ExecutorBackedHandler(service, executor);
    }
}
