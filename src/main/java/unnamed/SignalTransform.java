/*
 * apply may throw any checked Exception, which callers must handle or pass on.
 */
package unnamed;

/**
 * Transforms a signal value.
 */
public interface SignalTransform {
    Object apply(Object value) throws Exception;
}
