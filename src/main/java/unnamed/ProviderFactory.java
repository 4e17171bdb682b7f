/*
 * Each get call builds a new ExecutorBackedHandler from the value that valueProvider returns and
 * the Executor that executorProvider returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Supplier {
    public final ProviderModule baseProvider;
    public final DependencyProvider valueProvider;
    public final DependencyProvider executorProvider;
    
    public ProviderFactory(
            ProviderModule baseProvider,
            DependencyProvider valueProvider,
            DependencyProvider executorProvider) {
        this.baseProvider = baseProvider;
        this.valueProvider = valueProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        // valueProvider has to be a ResultValueProvider and executorProvider has to return an
        // Executor, or these casts throw ClassCastException.
        ResultValue provided = ((ResultValueProvider) valueProvider).get();
        Executor executor = (Executor) executorProvider.get();
        return new ExecutorBackedHandler(provided, executor);
    }
}
