package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Debug log of the skin resources and skin switching.
 */
public class ResourceLogger {
    public static final String TAG = "skin";

    public static void log(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }
}
