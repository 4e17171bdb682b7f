package unnamed;

/**
 * The seek points around a requested time: the one at or before it and the one after it.
 */
public final class SeekWindow {
    public final TimePoint start;
    public final TimePoint end;

    public SeekWindow(TimePoint start, TimePoint end) {
        this.start = start;
        this.end = end;
    }
}
