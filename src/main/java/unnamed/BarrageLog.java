package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Logcat lines of the global barrage (全服弹幕) flow.
 */
public class BarrageLog {
    public static final String TAG = "GlobalBarrage";

    public static void log(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }
}
