/*
 * Pairs a flag name with a default value boxed as Object. The static factories only box a boolean
 * or a long into the same constructor, so a caller must know which type to cast the default back
 * to.
 */
package unnamed;

/**
 * A flag with its default value.
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Flag defineBoolean(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    /**
     * Delegates to defineBoolean, so both factories build equal flags.
     */
    public static Flag ofBoolean(String name, boolean defaultValue) {
        return defineBoolean(name, defaultValue);
    }

    public static Flag defineLong(String name, long defaultValue) {
        return new Flag(name, defaultValue);
    }
}
