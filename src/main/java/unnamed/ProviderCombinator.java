package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ProviderCombinator implements DependencyFactory {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;

    public ProviderCombinator(DependencyProvider a, DependencyProvider t, DependencyProvider u) {
        this.firstProvider = a;
        this.secondProvider = t;
        this.thirdProvider = u;
    }

    @Override
    public final SignalSourceBundle get() {
        ListeningExecutorService value = ExecutorPool.secondary;
        Checks.checkNotNull(value);
        ListeningExecutorService value2 = ExecutorPool.primary;
        Checks.checkNotNull(value2);
        // thirdProvider must be a SignalSourceProvider, or this cast throws ClassCastException.
        // Both executors come from ExecutorPool and are null-checked before the bundle is built.
        SignalSource value3 = ((SignalSourceProvider) thirdProvider).get();

        return new SignalSourceBundle(value, value2, value3);
    }
}
