/*
 * Single onNext method taking an untyped value, so a lambda fits.
 */
package unnamed;

/**
 * Observes values.
 */
public interface ValueObserver {
    void onNext(Object value);
}
