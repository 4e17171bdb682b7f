/*
 * Callers move the position and read it back, and map takes a start position and a byte count.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Bytes of a media file read at a position, or mapped into memory.
 */
public interface DataSource {
    long getPosition() throws IOException;

    void setPosition(long position) throws IOException;

    ByteBuffer map(long startPosition, long size) throws IOException;
}
