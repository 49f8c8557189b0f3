package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Logcat lines about the Rust IM core, all under one tag.
 */
public class RustLog {
    public static final String TAG = "RustIM";

    public static void info(String message) {
        WBLogger.Logcat.tag(TAG).i(message);
    }

    public static void debug(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }

    public static void print(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }
}
