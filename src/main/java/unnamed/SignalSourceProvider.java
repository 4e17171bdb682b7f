/*
 * Single get method returning a SignalSource, so a lambda can implement it.
 */
package unnamed;

/**
 * Provides a signal source.
 */
public interface SignalSourceProvider {
    SignalSource get();
}
