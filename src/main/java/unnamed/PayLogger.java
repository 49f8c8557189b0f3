package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Local log of the payment flow.
 */
public final class PayLogger {
    public static final String TAG = "pay";

    public static void log(String message) {
        WBLogger.Local.tag(TAG).d(message);
    }
}
