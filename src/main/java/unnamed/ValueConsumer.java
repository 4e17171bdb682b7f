/*
 * Single-method interface taking an untyped value, so a lambda can implement it.
 */
package unnamed;

/**
 * Accepts a value.
 */
public interface ValueConsumer {
    void accept(Object value);
}
