/*
 * Wraps an IOException as its cause and adds a type code; its message is the cause's toString.
 */
package unnamed;

import java.io.IOException;

/**
 * An I/O failure with a code telling which operation failed.
 */
public class CodedIoException extends IOException {
    public final int type;

    public CodedIoException(IOException cause, int type) {
        super(cause);
        this.type = type;
    }
}
