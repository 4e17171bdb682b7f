/*
 * Each get pulls a fresh value from the dependency provider, casts it to SourceValue and returns a
 * newly created wrapper rather than a cached one.
 */
package unnamed;

// Wraps the provided value in a new ValueWrapper.
public final class ProviderMapper implements Supplier {
    public final DependencyProvider dependencyProvider;
    public ProviderMapper(DependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        SourceValue payload = (SourceValue) dependencyProvider.get();
        return new ValueWrapper(payload);
    }
}
