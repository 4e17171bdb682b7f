package unnamed;

import javax.inject.Provider;

/**
 * A factory of one binding, built from its dependencies' providers.
 */
public interface DependencyFactory extends Provider<Object> {
}
