/*
 * Keeps the default instance a builder starts from; only subclasses and this package can construct
 * one.
 */
package unnamed;

/**
 * Builder of a message, started from the message's default instance.
 */
public class MessageBuilder {
    protected final Object defaultInstance;

    protected MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
