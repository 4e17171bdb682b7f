/*
 * Immutable pair of non-negative long values with value equality and a few shared constants.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class LongBounds {
    public final long start;
    public final long end;

    public LongBounds(long start, long end) {

        // checkArgument throws IllegalArgumentException for a negative start or end.
        Assertions.checkArgument(start >= 0L);
        Assertions.checkArgument(end >= 0L);
        this.start = start;
        this.end = end;
    }

    public static final LongBounds ZERO = new LongBounds(0L, 0L);
    public static final LongBounds MAX_BOTH = new LongBounds(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final LongBounds MAX_START = new LongBounds(Long.MAX_VALUE, 0L);
    public static final LongBounds MAX_END = new LongBounds(0L, Long.MAX_VALUE);
    /**
     * DEFAULT is the same instance as ZERO, so comparing them with == gives true.
     */
    public static final LongBounds DEFAULT = ZERO;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this getClass test behaves like an instanceof check with a null
        // guard.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        LongBounds range = (LongBounds) other;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps its low 32 bits. For example, start 1 and end 2
        // give 1 * 31 + 2 = 33.
        return (int) this.start * 31 + (int) this.end;
    }
}
