/*
 * getValue is the identity: for example, 0x5 gives 0x5, with no masking or shifting.
 */
package unnamed;

/**
 * Reads the value of a flag word; the word is its own value.
 */
public final class FlagValues {
    public static int getValue(int flags) {
        return flags;
    }
}
