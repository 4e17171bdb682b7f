/*
 * A supplier that returns an untyped Object, so callers cast the result to the type they expect.
 */
package unnamed;

/**
 * Provides an instance.
 */
public interface InstanceProvider {
    Object provide();
}
