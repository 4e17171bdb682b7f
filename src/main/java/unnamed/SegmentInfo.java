/*
 * Holder with final fields for an item list, an ExoPlayer Format, an index and a time in
 * microseconds; the list is stored as passed.
 */
package unnamed;

import java.util.List;
import com.google.android.exoplayer2.Format;

public final class SegmentInfo
{
    public final List items;
    public final Format format;
    public final int index;
    public final long timeUs;
    
    public SegmentInfo(final List items, final Format format, final int index, final long timeUs) {
        this.items = items;
        this.format = format;
        this.index = index;
        this.timeUs = timeUs;
    }
}
