package unnamed;

/**
 * A source of signals.
 */
public interface SignalSource {
}
