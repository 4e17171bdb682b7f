/*
 * Helpers built on ExoPlayer's extractor utilities. One peeks ID3 metadata at the current input
 * position; the other reads a FLAC SEEKTABLE metadata block into a SeekTable.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable;
import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public final class MediaParsingUtil {


    /**
     * When parseMetadata is false, a default filter is passed. Returns null when nothing is found
     * or when length() returns zero.
     */
    public static Metadata extractMetadata(
            ExtractorInput input, boolean parseMetadata)
            throws IOException {

        Id3Peeker metadataParser = new Id3Peeker();
        // A null predicate lets the decoder keep every frame.
        Id3Decoder.FramePredicate metadataPredicate =
                parseMetadata ? null : Id3Decoder.NO_FRAMES_PREDICATE;
        Metadata metadata = metadataParser.peekId3Data(input, metadataPredicate);
        return (metadata == null || metadata.length() == 0) ? null : metadata;
    }


    public static SeekTable parseSeekTable(ParsableByteArray data) {
        // Skips the one-byte block type field and reads the 24-bit block length, so data must sit
        // at a metadata block header.
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long firstOffset = data.getPosition();

        // Each seek point takes 18 bytes: two 8-byte values and 2 bytes that are skipped. A length
        // of 54 therefore gives 3 points.
        int seekPointCount = length / 18;
        long[] pointsTimeUs = new long[seekPointCount];
        long[] pointsOffset = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long time = data.readLong();
            // A first field of -1, FLAC's placeholder marker, ends the table early; both arrays
            // are trimmed to the points read so far.
            if (time == -1) {
                pointsTimeUs = Arrays.copyOf(pointsTimeUs, i);
                pointsOffset = Arrays.copyOf(pointsOffset, i);
                break;
            }
            pointsTimeUs[i] = time;
            pointsOffset[i] = data.readLong();
            data.skipBytes(2);
        }

        // Skips whatever the loop left unread, such as placeholder points or trailing bytes, so
        // data ends just past the block. For example, a length of 40 reads 2 points (36 bytes) and
        // skips 4.
        data.skipBytes((int) (firstOffset + length - data.getPosition()));
        return new SeekTable(pointsTimeUs, pointsOffset);
    }

}
