package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Failure trace of a module's requests, written to the local log under the caller's tag.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void logFail(String tag, String msg, String module) {
        WBLogger.Local.tag(tag).e("[" + module + "] " + msg);
    }

    public static void logException(String tag, String msg, String module) {
        WBLogger.Local.tag(tag).e("[" + module + "] " + msg);
    }
}
