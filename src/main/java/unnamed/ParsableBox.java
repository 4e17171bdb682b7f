/*
 * Contract for a media-file box: load reads the box body after its header, setCallback links it to
 * its parent, and getName returns its name.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A box of a media file: it is loaded from a data source after its header was read.
 */
public interface ParsableBox {
    void load(DataSource dataSource, ByteBuffer header, long contentStartPosition, BoxParser boxParser) throws IOException;

    void setCallback(BoxParent parent);

    String getName();
}
