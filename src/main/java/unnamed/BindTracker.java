package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Reports account binding results to the remote log.
 */
public final class BindTracker {

    public static void report(String action, int errorCode, String principalType) {
        WBLogger.Remote.logCustom(2, "passport", action + " code: " + errorCode + " type: " + principalType);
    }
}
