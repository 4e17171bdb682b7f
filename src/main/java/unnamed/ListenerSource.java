package unnamed;

/**
 * A listener to register.
 */
public interface ListenerSource {
}
