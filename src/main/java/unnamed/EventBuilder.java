/*
 * Callers set the load's outcome, latency, request id and error, then build returns the event
 * object.
 */
package unnamed;

/**
 * Builds the event of an ad load.
 */
public interface EventBuilder {
    void setSuccess(boolean success);

    void setLatency(long latency);

    void setRequestId(String requestId);

    void setError(AdErrorParcel error);

    void setThrowable(Throwable throwable);

    Object build();
}
