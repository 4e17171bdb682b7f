/*
 * Both fields are final and set once by the constructor, so an instance never changes.
 */
package unnamed;

/**
 * Battery level (0 to 1, or -1 when unknown) and whether it is charging.
 */
public final class BatteryInfo {
    public final double level;
    public final boolean charging;

    public BatteryInfo(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
