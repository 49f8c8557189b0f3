package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Log of the message (IM) path: offline message saving, message loading and history requests.
 * Each line carries the caller's tag; report also sends the line to the remote log.
 */
public final class OfflineMsgLogger {

    private OfflineMsgLogger() {
    }

    public static void log(String message, String tag) {
        WBLogger.Local.tag(tag).i(message);
    }

    public static void info(String message, String tag) {
        WBLogger.Local.tag(tag).i(message);
    }

    public static void error(String message, String tag) {
        WBLogger.Local.tag(tag).e(message);
    }

    public static void logError(String message, String tag) {
        error(message, tag);
    }

    public static void report(String message, String tag) {
        WBLogger.Remote.logError(tag, message);
    }
}
