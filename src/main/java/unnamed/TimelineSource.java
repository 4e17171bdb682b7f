package unnamed;

/**
 * Maps a timestamp to a seek window, and reports duration and seekability.
 */
public interface TimelineSource {
    SeekWindow getWindow(long timestamp);

    long getDuration();

    boolean isSeekable();
}
