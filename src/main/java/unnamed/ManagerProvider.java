/*
 * Builds a new Manager on every get() call from the current values of three providers, cast in
 * order to Context, Config and Executor. Nothing is cached, so each call yields a distinct
 * Manager, and a provider returning the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link Supplier} for {@link Manager}.
 */
public final class ManagerProvider implements Supplier {
    public final DependencyProvider contextProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider executorProvider;

    public ManagerProvider(
            DependencyProvider contextProvider,
            DependencyProvider configProvider,
            DependencyProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Manager(
                (Context) contextProvider.get(),
                (Config) configProvider.get(),
                (Executor) executorProvider.get());
    }
}
