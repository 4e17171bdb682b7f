/*
 * Takes a config source at construction and stores nothing from it.
 */
package unnamed;

public final class ConfigHolder {

    public ConfigHolder(ConfigSource cfg) { }
}
