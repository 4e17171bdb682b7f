/*
 * Reads a finished Task into a response, and may throw IOException while doing so.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import java.io.IOException;

/**
 * Turns a finished request task into its response.
 */
public interface ResponseParser {
    Object parseResponse(Task responseTask) throws IOException;
}
