/*
 * Single-method interface returning a raw Set, so elements come back untyped.
 */
package unnamed;

/**
 * Provides a set.
 */
public interface SetDependencyProvider {
    java.util.Set get();
}
