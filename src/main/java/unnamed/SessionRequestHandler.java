/*
 * Builder for session request messages, started from the default SessionRequest instance.
 */
package unnamed;

public final class SessionRequestHandler extends MessageBuilder implements MessageBuilderContract {
    public SessionRequestHandler(SessionRequestMarker request) {
        super(SessionRequest.defaultInstance());
    }
}
