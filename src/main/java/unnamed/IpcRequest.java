/*
 * Final fields hold the request's id, its message what and its Bundle payload, and oneWay is read
 * only through isOneWay. The Bundle itself can still be changed by anyone who holds it.
 */
package unnamed;

import android.os.Bundle;

/**
 * A request sent to a service as message what with data; a one-way request gets no reply.
 */
public final class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    private final boolean oneWay;

    public IpcRequest(int id, int what, Bundle data, boolean oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    public boolean isOneWay() {
        return oneWay;
    }
}
