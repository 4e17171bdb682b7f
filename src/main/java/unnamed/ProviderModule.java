package unnamed;

/**
 * The module a provider belongs to.
 */
public interface ProviderModule {
}
