package unnamed;

/**
 * The keylines a carousel lays its items out on.
 */
public final class KeylineState {
}
