/*
 * A connection-failure listener that passes each failed ConnectionResult, together with the client
 * id it was created with, to its owning ConnectionFailureHandler.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolutionFailureCallback implements GoogleClient.ConnectionFailedListener {
	public final int clientId;
	public final GoogleClient.ConnectionFailedListener listener;
	public final GoogleClient googleClient;
	public final ConnectionFailureHandler owner;

	public ResolutionFailureCallback(ConnectionFailureHandler owner, int clientId, GoogleClient googleClient, GoogleClient.ConnectionFailedListener listener) {
		this.owner = owner;
		this.clientId = clientId;
		this.googleClient = googleClient;
		this.listener = listener;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		"beginFailureResolution for ".concat(String.valueOf(result));
		// The handler decides how to respond; this callback always passes the same clientId.
		owner.handleFailure(result, this.clientId);
	}
}
