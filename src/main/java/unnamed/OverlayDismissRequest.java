/*
 * An immutable value that holds a session token and an app id and compares them field by field
 * against any DismissRequest.
 */
package unnamed;

public final class OverlayDismissRequest extends DismissRequest {
	private final String sessionToken;
	private final String appId;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof DismissRequest) {
			DismissRequest other = (DismissRequest) obj;
			String token = this.sessionToken;
			// The other side is read through getSessionToken and getAppId, so a different
			// DismissRequest subclass with the same two values is equal to this one. Null equals
			// only null.
			if (token == null ? other.getSessionToken() == null : (token.equals(other.getSessionToken()))) {
				String id = this.appId;
				if (id == null ? other.getAppId() == null : (id.equals(other.getAppId()))) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		String token = this.sessionToken;
		int i = token == null ? 0 : token.hashCode();
		String id = this.appId;
		// Mixes the token hash with 1000003 before xoring in the app id hash, so when both are
		// null the result is (0 ^ 1000003) * 1000003.
		return (i ^ 1000003) * 1000003 ^ (id != null ? id.hashCode() : 0);
	}

	public OverlayDismissRequest(String sessionToken, String appId, AccessMarker marker) {
		this.sessionToken = sessionToken;
		this.appId = appId;
	}

	@Override
	public final String getAppId() {
		return this.appId;
	}

	@Override
	public final String getSessionToken() {
		return this.sessionToken;
	}

	@Override
	public final String toString() {
		return "OverlayDisplayDismissRequest{sessionToken=" + this.sessionToken + ", appId=" + this.appId + "}";
	}
}
