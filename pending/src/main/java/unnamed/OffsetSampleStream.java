package unnamed;

import java.io.IOException;

/**
 * Wraps a stream and shifts its sample times by offset.
 */
public final class OffsetSampleStream implements MediaSampleStream {

    public final MediaSampleStream upstream;
    public final long offset;

    public OffsetSampleStream(MediaSampleStream upstream, long offset) {
        this.upstream = upstream;
        this.offset = offset;
    }


    @Override
    public boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        upstream.maybeThrowError();
    }

    @Override
    public int skipData(long positionUs) {
        // Subtracts the offset to convert the position into upstream time.
        return upstream.skipData(positionUs - offset);
    }

    @Override
    public int readData(FormatHolder formatHolder, SampleBuffer buffer, int readFlags) {
        int result = upstream.readData(formatHolder, buffer, readFlags);
        // Only a result of -4 has its time shifted; all other results pass through unchanged. For
        // example, 1000 with an offset of 500 becomes 1500.
        if (result == -4) {
            buffer.timeUs += offset;
        }
        return result;
    }


    public MediaSampleStream getUpstream() {
        return upstream;
    }
}
