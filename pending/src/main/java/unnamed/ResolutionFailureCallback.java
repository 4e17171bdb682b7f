package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolutionFailureCallback implements ApiClient.ConnectionFailedListener {
	public final int clientId;
	public final ApiClient.ConnectionFailedListener listener;
	public final ApiClient googleApiClient;
	public final ConnectionFailureHandler owner;

	public ResolutionFailureCallback(ConnectionFailureHandler owner, int clientId, ApiClient googleApiClient, ApiClient.ConnectionFailedListener listener) {
		this.owner = owner;
		this.clientId = clientId;
		this.googleApiClient = googleApiClient;
		this.listener = listener;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		"beginFailureResolution for ".concat(String.valueOf(result));
		owner.handleFailure(result, this.clientId);
	}
}
