package unnamed;

import javax.inject.Provider;

/**
 * A provider of one binding.
 */
public interface Supplier extends Provider<Object> {
}
