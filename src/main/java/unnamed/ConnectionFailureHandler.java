/*
 * handleFailure gets the ConnectionResult together with the id of the client whose connection
 * failed.
 */
package unnamed;

/**
 * Resolves a failed connection of a managed client.
 */
public interface ConnectionFailureHandler {
    void handleFailure(com.google.android.gms.common.ConnectionResult result, int clientId);
}
