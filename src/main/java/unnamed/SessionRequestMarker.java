package unnamed;

/**
 * Marks the session request builder's constructor.
 */
public final class SessionRequestMarker {
}
