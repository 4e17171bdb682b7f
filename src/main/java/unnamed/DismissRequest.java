/*
 * Subclasses supply both strings; this class holds no state of its own.
 */
package unnamed;

/**
 * A request to dismiss an overlay: its session token and app id.
 */
public abstract class DismissRequest {
    public abstract String getSessionToken();

    public abstract String getAppId();
}
