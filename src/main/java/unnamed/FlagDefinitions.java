/*
 * Declares one flag whose default is Boolean.TRUE, so it reads as enabled through FlagRegistry.
 */
package unnamed;

/**
 * The flags of the signal sources.
 */
public final class FlagDefinitions {
    public static final Flag BATTERY_RECEIVER_NOT_EXPORTED = new Flag("gads:battery_receiver_not_exported:enabled", Boolean.TRUE);
}
