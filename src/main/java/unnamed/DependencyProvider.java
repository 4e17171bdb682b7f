package unnamed;

import javax.inject.Provider;

/**
 * Provides a dependency of a factory.
 */
public interface DependencyProvider extends Provider<Object> {
}
