/*
 * Both calls only forward: plain messages go to Logger, and warnings with their throwable go to
 * LogUtil.warn.
 */
package unnamed;

/**
 * The device id's log.
 */
public class AppLog {
    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        LogUtil.warn(tag, message, e);
    }
}
