/*
 * Factory that bundles two shared listening executors and a signal source from the third provider
 * into a new SignalSourceBundle.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ProviderCombinator implements DependencyFactory {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;

    public ProviderCombinator(DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final SignalSourceBundle get() {
        // Both executors are static pool fields that are checked for null on each get, then passed
        // to the bundle, secondary first.
        ListeningExecutorService secondary = ExecutorPool.secondary;
        Checks.checkNotNull(secondary);
        ListeningExecutorService primary = ExecutorPool.primary;
        Checks.checkNotNull(primary);
        // The third provider is cast to SignalSourceProvider so that its typed get can be called.
        SignalSource source = ((SignalSourceProvider) thirdProvider).get();

        return new SignalSourceBundle(secondary, primary, source);
    }
}
