package unnamed;

/**
 * Configuration of a request.
 */
public interface RequestConfig {
}
