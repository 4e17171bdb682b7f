/*
 * Keeps one process-wide WorkLogger in a static field behind synchronized accessors: getInstance
 * lazily creates a DefaultLogger, and setInstance replaces it for every later caller. createLogTag
 * builds prefixed, length-capped tags apart from the instance. DefaultLogger stores a threshold
 * level and compares it with each method's android.util.Log constant before acting; the five
 * abstract methods are the only level entry points.
 */
package unnamed;

import android.util.Log;

/**
 * Logging facade with one shared instance. Level numbers follow android.util.Log: 2 verbose, 3
 * debug, 4 info, 5 warn, 6 error.
 */
public abstract class WorkLogger {
    public static final int MAX_TAG_LENGTH = 20;
    public static WorkLogger instance;

    public WorkLogger(int logLevel) {
    }

    /**
     * Synchronized, so concurrent first calls create only one default logger, at debug level.
     * After setInstance(null), the next call creates a new default.
     */
    public static synchronized WorkLogger getInstance() {
        if (instance == null) {
            // The default runs at Log.DEBUG, so of its methods only verbose fails the level test.
            instance = new WorkLogger.DefaultLogger(Log.DEBUG);
        }

        return instance;
    }

    /**
     * Shares getInstance's class lock, so a logger set here is seen by the next getInstance on any
     * thread.
     */
    public static synchronized void setInstance(WorkLogger logger) {
        instance = logger;
    }

    /**
     * Prefixes "WM-" and keeps at most 20 tag characters, so capacity 23 fits every result. A
     * 25-character tag keeps its first 20 characters. "Worker" becomes "WM-Worker".
     */
    public static String createLogTag(String tag) {
        // A null tag throws NullPointerException here.
        int length = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        int maxLength = MAX_TAG_LENGTH;

        // A tag of exactly 20 characters also takes this branch, and the substring returns it
        // whole.
        if (length >= maxLength) {
            sb.append(tag.substring(0, maxLength));
        } else {
            sb.append(tag);
        }

        return sb.toString();
    }

    public abstract void debug(String tag, String message, Throwable... throwables);

    public abstract void info(String tag, String message, Throwable... throwables);

    public abstract void warning(String tag, String message, Throwable... throwables);

    public abstract void error(String tag, String message, Throwable... throwables);

    public abstract void verbose(String tag, String message, Throwable... throwables);

    public static class DefaultLogger extends WorkLogger {
        /**
         * Public and mutable, so the threshold can change after construction; each method reads it
         * on every call.
         */
        public int level;

        /**
         * The base constructor ignores logLevel. Only this subclass stores it.
         */
        public DefaultLogger(int logLevel) {
            super(logLevel);
            level = logLevel;
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            // Each method acts only when the configured level is at or below its own level.
            if (level <= Log.DEBUG) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }

            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            // At level 4 (info), info, warning and error pass while debug and verbose fail; e.g. 4
            // <= 5 lets warning through.
            if (level <= Log.INFO) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }

            }
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables) {
            if (level <= Log.WARN) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }

            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            // Error is the highest level checked, so a logger at 6 or below passes it.
            if (level <= Log.ERROR) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }

            }
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            // Verbose is the lowest level, so only a logger at 2 or below passes.
            if (level <= Log.VERBOSE) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }

            }
        }
    }

}
