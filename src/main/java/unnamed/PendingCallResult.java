/*
 * Abstract handle for a result that arrives later. Callers can block for it with a timeout, or
 * register a callback for the result or for its Status alone.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public abstract class PendingCallResult<R extends Result> {
    public interface StatusCallback {
        void onStatus(Status status);
    }

    public abstract R await(long timeout, TimeUnit unit);

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void setStatusCallback(StatusCallback callback);

}
