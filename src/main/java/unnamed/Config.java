package unnamed;

/**
 * Configuration of a {@link Manager}.
 */
public interface Config {
}
