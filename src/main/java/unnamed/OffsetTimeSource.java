package unnamed;

/**
 * Shifts both window positions by the provider's offset. Times, duration and seekability are
 * passed through unchanged.
 */
public final class OffsetTimeSource implements TimelineSource {
    public final TimelineSource source;
    public final OffsetProvider offsetProvider;

    public OffsetTimeSource(OffsetProvider offsetProvider, TimelineSource source) {
        this.offsetProvider = offsetProvider;
        this.source = source;
    }

    @Override
    public final SeekWindow getWindow(long timestamp) {
        SeekWindow delegate = this.source.getWindow(timestamp);
        final TimePoint startTimestamp = delegate.start;
        final TimePoint endTimestamp = delegate.end;
        // The offset is read separately for each end. Example: start position 1000 with offset 500
        // gives 1500.
        return new SeekWindow(new TimePoint(startTimestamp.time, startTimestamp.position + OffsetProvider.getOffset(this.offsetProvider)),
                new TimePoint(endTimestamp.time, endTimestamp.position + OffsetProvider.getOffset(this.offsetProvider)));
    }

    @Override
    public final long getDuration() {
        return this.source.getDuration();
    }

    @Override
    public final boolean isSeekable() {
        return this.source.isSeekable();
    }
}
