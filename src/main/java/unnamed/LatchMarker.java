package unnamed;

/**
 * Marks the latch callback's constructor.
 */
public final class LatchMarker {
}
