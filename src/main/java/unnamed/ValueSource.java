/*
 * Single load method returning an untyped value, so a lambda can implement it.
 */
package unnamed;

/**
 * Loads a value.
 */
public interface ValueSource {
    Object load();
}
