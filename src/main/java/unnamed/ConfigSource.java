package unnamed;

/**
 * Source of a configuration.
 */
public interface ConfigSource {
}
