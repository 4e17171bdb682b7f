/*
 * A box whose content is read lazily from a data source. load records where the content sits and
 * moves the source past it; parse then maps that range, hands it to the subclass's parseDetails
 * and keeps any unread bytes as remainder. A box made only through the constructor starts marked
 * as parsed and mapped, so parse does nothing for it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteBufferSource implements ParsableBox {
    public static final LogHelper logger = LogHelper.forClass(ByteBufferSource.class);
    public boolean parsed;
    public BoxParent  callback;

    public ByteBuffer mappedBuffer;
    public DataSource   dataSource;
    public final  String name;
    public long dataOffset = -1;
    public long startOffset;
    public boolean mapped = true;
    public ByteBuffer      remainder = null;

    @Override
    public final void load(DataSource dataSource, ByteBuffer header, long contentStartPosition, BoxParser boxParser) throws IOException {
        // The current position is taken as the content start and contentStartPosition as its
        // length. For example, at position 100 with a value of 40, the source moves to 140, and
        // mapIfNeeded later maps the 40 bytes from 100.
        startOffset = dataSource.getPosition();
        dataOffset = contentStartPosition;
        this.dataSource = dataSource;

        dataSource.setPosition(dataSource.getPosition() + contentStartPosition);
        this.parsed = false;
        this.mapped = false;
        parse();
    }

    public ByteBufferSource(String type) {
        this.name = type;
        mapped = true;
        parsed = true;
    }

    @Override
    public final void setCallback(BoxParent parent) {
        this.callback = parent;
    }

    @Override
    public final String getName() {
        return name;
    }

    public abstract void parseDetails(ByteBuffer content);

    public final synchronized void mapIfNeeded() {
        if (!mapped) {
            try {

                logger.log("mem mapping " + name);
                // The I/O failure is rethrown unchecked, because parse and its callers do not
                // declare IOException.
                mappedBuffer = dataSource.map(startOffset, dataOffset);

            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            mapped = true;

        }
    }


    public final synchronized void parse() {
        mapIfNeeded();
        logger.log("parsing details of " + name);
        if (mappedBuffer != null) {
            parsed = true;
            ByteBuffer content = mappedBuffer;
            // The buffer is rewound so parseDetails reads from the start. Bytes it leaves unread
            // are sliced into remainder, and mappedBuffer is cleared so a second parse call does
            // nothing.
            content.rewind();
            parseDetails(content);
            if (content.remaining()> 0) {
                remainder = content.slice();
            }
            mappedBuffer = null;
        }
    }
}
