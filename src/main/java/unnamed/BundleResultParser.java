/*
 * Turns a completed RPC task into its Bundle result. A failed task is reported as an IOException
 * instead.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import com.google.android.gms.tasks.Task;

public final class BundleResultParser implements ResponseParser {
    public static final BundleResultParser INSTANCE = new BundleResultParser();

    @Override
    public final Object parseResponse(Task responseTask) throws IOException {
        // Only a successful task's result is read; the cast fails with ClassCastException if the
        // result is not a Bundle.
        if (responseTask.isSuccessful()) {
            return (Bundle) responseTask.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            final String message = String.valueOf(responseTask.getException());
            new StringBuilder(String.valueOf(message).length() + 22).append("Error making request: ")
                    .append(message);
        }
        // Every failure uses the message SERVICE_NOT_AVAILABLE and keeps the task's exception as
        // the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", responseTask.getException());
    }
}
