package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Log of the push module, under the tag "WBPush".
 */
public class PushLog {

    public static void debug(String msg) {
        WBLogger.Local.tag("WBPush").d(msg);
    }

    public static void info(String msg) {
        WBLogger.Local.tag("WBPush").i(msg);
    }

    public static void log(String msg) {
        WBLogger.Local.tag("WBPush").d(msg);
    }
}
