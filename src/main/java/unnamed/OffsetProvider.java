/*
 * Immutable holder of one offset; getOffset reads it and throws NullPointerException for a null
 * provider.
 */
package unnamed;

/**
 * Holds the byte offset at which the wrapped stream starts.
 */
public final class OffsetProvider {
    public final long offset;

    public OffsetProvider(long offset) {
        this.offset = offset;
    }

    public static long getOffset(OffsetProvider provider) {
        return provider.offset;
    }
}
