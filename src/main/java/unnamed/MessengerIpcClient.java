/*
 * Holds one connection to a service's messenger, with replies routed to replyTo; requests sit in
 * queue, then in pending under their id. Both terminate and fail lock the instance, and
 * RequestTimeoutTask takes the same lock before dropping a pending entry.
 */
package unnamed;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A connection to a service's messenger. Requests wait in queue, then in pending by id until
 * their reply comes to replyTo. state 2 is connected, 3 is ended.
 */
public final class MessengerIpcClient {
    public final Context context;
    public final Messenger service;
    public final Messenger replyTo;
    public final Queue<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pending = new SparseArray<>();
    public int state = 2;

    public MessengerIpcClient(Context context, Messenger service, Messenger replyTo) {
        this.context = context;
        this.service = service;
        this.replyTo = replyTo;
    }

    /**
     * Only marks the connection ended; waiting requests stay in queue and pending.
     */
    public synchronized void terminate() {
        state = 3;
    }

    /**
     * Ends the connection and drops the requests still waiting.
     */
    public synchronized void fail(int errorCode, String message) {
        state = 3;
        queue.clear();
        pending.clear();
    }
}
