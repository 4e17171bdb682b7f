package unnamed;

/**
 * A position in the stream, in bytes, and its time.
 */
public final class TimePoint {
    public final long time;
    public final long position;

    public TimePoint(long time, long position) {
        this.time = time;
        this.position = position;
    }
}
