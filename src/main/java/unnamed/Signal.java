/*
 * Returns an id and a raw ListenableFuture that completes later with the value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source of one request signal: its id and its value, computed in the background.
 */
public interface Signal {
    int getId();

    ListenableFuture getBatteryInfo();
}
