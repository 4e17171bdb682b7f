/*
 * Collects three offload flags and hands this builder to the OffloadSupport constructor in
 * build(), with static getters exposing each flag. The flags start false and each setter returns
 * the builder for chaining.
 */
package unnamed;

public final class OffloadSupportBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public final OffloadSupport build() {
        // Gapless and speed-change support are only valid alongside format support: format false
        // with gapless true throws, while all three false builds normally.
        if (!this.formatSupported && (this.gaplessSupported || this.speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadSupport(this, null);
    }

    public static boolean getFormatSupported(OffloadSupportBuilder builder) {
        return builder.formatSupported;
    }

    public static boolean getGaplessSupported(OffloadSupportBuilder builder) {
        return builder.gaplessSupported;
    }

    public static boolean getSpeedChangeSupported(OffloadSupportBuilder builder) {
        return builder.speedChangeSupported;
    }

    public final OffloadSupportBuilder setFormatSupported(boolean formatSupported) {
        this.formatSupported = formatSupported;
        return this;
    }

    public final OffloadSupportBuilder setGaplessSupported(boolean gaplessSupported) {
        this.gaplessSupported = gaplessSupported;
        return this;
    }

    public final OffloadSupportBuilder setSpeedChangeSupported(boolean speedChangeSupported) {
        this.speedChangeSupported = speedChangeSupported;
        return this;
    }
}
