package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Logcat output of the hybrid (H5 / web game) pages: log for steps, e for errors, each under the
 * caller's tag.
 */
public final class HybridLogger {

    private HybridLogger() {
    }

    public static void log(String msg, String tag) {
        WBLogger.Logcat.tag(tag).d(msg);
    }

    public static void e(String msg, String tag) {
        WBLogger.Logcat.tag(tag).e(msg);
    }
}
