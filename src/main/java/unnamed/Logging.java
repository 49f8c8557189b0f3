/*
 * Writes Polaris IPC error lines to the local WBLogger log under the Polaris tag.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * 跨进程通信（Polaris）的日志
 */
public class Logging {

    public static final String TAG = "Polaris";

    public static class Logger {

        public static void error(String message) {
            WBLogger.Local.tag(TAG).e(message);
        }
    }
}
