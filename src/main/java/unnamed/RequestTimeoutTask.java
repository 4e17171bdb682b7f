/*
 * Drops a late request from its client's pending map while holding the client's lock.
 */
package unnamed;

/**
 * Runs when a request's reply is late: a request still pending is dropped.
 */
public final class RequestTimeoutTask implements Runnable {
    public final MessengerIpcClient client;
    public final IpcRequest request;

    public RequestTimeoutTask(MessengerIpcClient client, IpcRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (client) {
            // Identity check: if the request was already answered and its id reused, the newer
            // request stays.
            if (client.pending.get(request.id) == request) {
                client.pending.remove(request.id);
            }
        }
    }
}
