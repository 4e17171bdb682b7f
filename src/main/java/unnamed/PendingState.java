/*
 * Mutable holder for a request's status, config, signal data and timestamp.
 */
package unnamed;

public final class PendingState {
    public RequestStatus status;
    public RequestConfig config;
    public SignalData signal;
    public long timestamp;
}
