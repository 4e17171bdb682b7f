/*
 * Declares only a nested callback that receives the ConnectionResult of a failed connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client of Google Play services.
 */
public interface GoogleClient {
    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
