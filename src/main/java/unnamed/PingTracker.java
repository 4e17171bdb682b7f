/*
 * Implementations collect latency, request id, error and event through the setters and attach,
 * then send the ping.
 */
package unnamed;

/**
 * Sends the ping of an ad load: its latency, request id or error, and the event attached.
 */
public interface PingTracker {
    void setLatency(long latency);

    void setRequestId(String requestId);

    void setError(AdErrorParcel error);

    void attach(EventBuilder event);

    void send();
}
