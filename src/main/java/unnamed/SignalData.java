package unnamed;

/**
 * Signal data of a request.
 */
public interface SignalData {
}
