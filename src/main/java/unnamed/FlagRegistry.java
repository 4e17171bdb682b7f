/*
 * A single shared registry answers every lookup with the Object the flag was built with, so
 * repeated lookups of one flag always give the same value.
 */
package unnamed;

/**
 * Values of flags; nothing overrides them here, so each flag has its default value.
 */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public Object getValue(Flag flag) {
        return flag.defaultValue;
    }
}
