/*
 * The logger's warning() returns a LogLevel, whose log call takes a message and one value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What delayed tasks run with: the context, a clock and a logger.
 */
public interface TaskContext {
    Context getContext();

    Clock getClock();

    TaskLogger getLogger();

    interface TaskLogger {
        LogLevel warning();
    }

    interface LogLevel {
        void log(String message, Object value);
    }
}
