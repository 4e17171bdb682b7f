/*
 * Wraps a SampleStream and shifts its timeline by a fixed offset. Positions passed in have the
 * offset subtracted and buffer times read out have it added, while readiness and errors pass
 * straight through.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream upstream;
    public final long offset;

    /**
     * offset is in the same units as buffer.timeUs, which ExoPlayer keeps in microseconds.
     */
    public OffsetSampleStream(SampleStream upstream, long offset) {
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
        // Converts the caller's position to upstream time: with an offset of 500, skipping to 1500
        // asks upstream to skip to 1000.
        return upstream.skipData(positionUs - offset);
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = upstream.readData(formatHolder, buffer, readFlags);
        // Only a read buffer has its time shifted; all other results pass through unchanged. For
        // example, 1000 with an offset of 500 becomes 1500.
        if (result == C.RESULT_BUFFER_READ) {
            buffer.timeUs += offset;
        }
        return result;
    }


    public SampleStream getUpstream() {
        return upstream;
    }
}
