package unnamed;

/**
 * A listener of ad events.
 */
public interface HandlerSource {
}
