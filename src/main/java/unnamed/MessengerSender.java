/*
 * Sends a client's queued requests over an Android Messenger, one message per request, and holds
 * the client's lock only while taking each request. A taken request goes into the client's pending
 * map under its id, and a timeout task is scheduled for 30 seconds later. The message is then
 * built and sent outside the lock. The loop returns once the client is not in state 2, or calls
 * terminate and returns when the queue is empty. A RemoteException from send is passed to fail
 * with code 2.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerSender implements Runnable {
    public final MessengerIpcClient client;
    
    public MessengerSender(MessengerIpcClient client) {
        this.client = client;
    }
    
    @Override
    public final void run() {
        while (true) {
            IpcRequest request;
            synchronized (client) {
                // Only send while the connection is in the connected state (2).
                if (client.state != 2) return;
                if (client.queue.isEmpty()) {
                    client.terminate();
                    return;
                }
                request = client.queue.poll();
                client.pending.put(request.id, request);
                ContextScheduler.getScheduler(client.context).schedule(new RequestTimeoutTask(client, request), 30L, TimeUnit.SECONDS);
            }
            
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                String requestString = String.valueOf(request);
                new StringBuilder(requestString.length() + 8).append("Sending ").append(requestString);
            }
            
            Context appContext = ContextScheduler.getAppContext(client.context);
            Messenger replyTo = client.replyTo;
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the request id, the same key used for the pending map.
            message.arg1 = request.id;
            message.replyTo = replyTo;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", appContext.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            
            try {
                client.service.send(message);
            } catch (RemoteException error) {
                client.fail(2, error.getMessage());
            }
        }
    }
}
