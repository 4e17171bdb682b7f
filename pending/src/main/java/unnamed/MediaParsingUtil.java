package unnamed;

import com.google.android.gms.internal.ads.zzbz;

import java.io.IOException;
import java.util.Arrays;

public final class MediaParsingUtil {


    /**
     * When parseMetadata is false, a default filter is passed. Returns null when nothing is found
     * or when a() returns zero.
     */
    public static zzbz extractMetadata(
            MediaInput input, boolean parseMetadata)
            throws IOException {

        MetadataPeeker metadataParser = new MetadataPeeker();
        FrameFilter metadataPredicate =
                parseMetadata ? null : FrameFilters.DEFAULT_FILTER;
        zzbz metadata = metadataParser.peek(input, metadataPredicate);
        return (metadata == null || metadata.a() == 0) ? null : metadata;
    }


    /**
     * Each seek point takes 18 bytes: two 8-byte longs plus 2 skipped bytes. For example, a length
     * of 54 gives 3 points.
     */
    public static SeekTable parseSeekTable(ParsableBytes data) {
        data.skip(1);
        int length = data.readLength();
        long firstOffset = data.getPosition();

        int seekPointCount = length / 18;
        long[] pointsTimeUs = new long[seekPointCount];
        long[] pointsOffset = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long time = data.readLong();
            // A time of -1 ends the table early, and both arrays are trimmed to the points already
            // read.
            if (time == -1) {
                pointsTimeUs = Arrays.copyOf(pointsTimeUs, i);
                pointsOffset = Arrays.copyOf(pointsOffset, i);
                break;
            }
            pointsTimeUs[i] = time;
            pointsOffset[i] = data.readLong();
            data.skip(2);
        }

        // Skips the rest of the block, so reading ends at firstOffset + length however many points
        // were read.
        data.skip((int) (firstOffset + length - data.getPosition()));
        return new SeekTable(pointsTimeUs, pointsOffset);
    }

}
