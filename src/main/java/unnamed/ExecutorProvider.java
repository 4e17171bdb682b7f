package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements DependencyFactory {
    public final DependencyProvider serviceProvider;
    public final DependencyProvider executorProvider;

    public ExecutorProvider(DependencyProvider s, DependencyProvider e) {
        this.serviceProvider = s;
        this.executorProvider = e;

    }

    /**
     * Builds a new ExecutorBackedHandler on every call from the providers' current values. Nothing
     * is cached between calls.
     */
    @Override
    public final Object get() {

        TaskService s = (TaskService) serviceProvider.get();
        Executor e = (Executor) executorProvider.get();
        return new ExecutorBackedHandler(s, e);
    }
}
