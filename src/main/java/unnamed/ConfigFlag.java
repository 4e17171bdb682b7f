/*
 * Pairs a name with a default and never changes; the default is typed Object, so readers cast it
 * themselves.
 */
package unnamed;

/**
 * A named configuration flag with its default value.
 */
public final class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
