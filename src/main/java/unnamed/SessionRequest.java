/*
 * defaultInstance always returns the one object created when the class loads.
 */
package unnamed;

/**
 * A session request message.
 */
public final class SessionRequest {
    private static final SessionRequest DEFAULT_INSTANCE = new SessionRequest();

    public static SessionRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
