/*
 * Single-method supplier of a ResultValue, usable as a lambda.
 */
package unnamed;

/**
 * Provides a result value.
 */
public interface ResultValueProvider {
    ResultValue get();
}
