/*
 * Wraps another SeekMap and adds the provider's offset to each byte position it returns. All other
 * answers come straight from the wrapped map, so the wrapped map decides which points exist.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Shifts both seek point positions by the provider's offset. Times, duration and seekability are
 * passed through unchanged.
 */
public final class OffsetTimeSource implements SeekMap {
    public final SeekMap source;
    public final OffsetProvider offsetProvider;

    public OffsetTimeSource(OffsetProvider offsetProvider, SeekMap source) {
        this.offsetProvider = offsetProvider;
        this.source = source;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints delegate = this.source.getSeekPoints(timeUs);
        final SeekPoint startTimestamp = delegate.first;
        final SeekPoint endTimestamp = delegate.second;
        // The offset is read once for each point. For example, source positions 1000 and 2000 with
        // offset 44 become 1044 and 2044, and timeUs stays the same.
        return new SeekPoints(new SeekPoint(startTimestamp.timeUs, startTimestamp.position + OffsetProvider.getOffset(this.offsetProvider)),
                new SeekPoint(endTimestamp.timeUs, endTimestamp.position + OffsetProvider.getOffset(this.offsetProvider)));
    }

    @Override
    public final long getDurationUs() {
        return this.source.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.source.isSeekable();
    }
}
