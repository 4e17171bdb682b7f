package unnamed;

/**
 * Base of the read-only views of a message.
 */
public interface BaseContract {
}
