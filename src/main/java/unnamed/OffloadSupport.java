/*
 * Immutable snapshot of three offload flags read from a builder at construction; later changes to
 * the builder do not reach an existing instance. Only code in this package can construct one.
 */
package unnamed;

/**
 * Which audio offload features a format supports, as set on an {@link OffloadSupportBuilder}.
 */
public final class OffloadSupport {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    OffloadSupport(OffloadSupportBuilder builder, Object unused) {
        this.isFormatSupported = OffloadSupportBuilder.getFormatSupported(builder);
        this.isGaplessSupported = OffloadSupportBuilder.getGaplessSupported(builder);
        this.isSpeedChangeSupported = OffloadSupportBuilder.getSpeedChangeSupported(builder);
    }
}
