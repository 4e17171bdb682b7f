package unnamed;

/**
 * What a {@link HolderBase} holds.
 */
public interface HolderAdapter {
}
