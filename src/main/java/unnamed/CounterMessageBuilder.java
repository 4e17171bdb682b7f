/*
 * Passes CounterMessage's default instance to MessageBuilder, so a new builder starts from that
 * message's default values.
 */
package unnamed;

/**
 * Builder of a CounterMessage, started from its default instance.
 */
public final class CounterMessageBuilder extends MessageBuilder implements BaseContract {
    /**
     * The argument is not used.
     */
    public CounterMessageBuilder(Object marker) {
        super(CounterMessage.getDefaultInstance());
    }
}
