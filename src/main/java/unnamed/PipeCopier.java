/*
 * Copies an input stream into the write end of a pipe, then closes both streams, so a reader on
 * the other end sees end of stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ExceptionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class PipeCopier implements Runnable {
    public final InputStream inputStream;
    public final ParcelFileDescriptor pipe;

    public PipeCopier(InputStream inputStream, ParcelFileDescriptor pipe) {
        this.inputStream = inputStream;
        this.pipe = pipe;
    }

    @Override
    public final void run() {
        try {
            try {
                // Closing this stream also closes the pipe descriptor, which tells the reader
                // there is no more data.
                OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipe);
                try {
                    ByteStreamsKt.copyTo(inputStream, autoCloseOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable copyError) {
                    // After a copy failure the output is closed first, and any close error is
                    // attached as suppressed so that the copy error is the one rethrown.
                    try {
                        autoCloseOutputStream.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(copyError, closeError);
                    }
                    throw copyError;
                }
                autoCloseOutputStream.close();
            } catch (Throwable error) {
                // The input is closed on the failure path as well as after success; a null input
                // is not closed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(error, closeError);
                    }
                }
                // An IOException stops in the outer catch, but any other error propagates out of
                // run.
                throw error;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // I/O failures end the copy silently
        }
    }
}
