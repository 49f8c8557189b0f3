package unnamed;

import com.zalvotec.dcs.DcsEvent;

/**
 * Every level logs under the network event with the same tag, passing the message twice.
 */
public class WbMqttLogger {
    private static final String TAG = "WbSdkMqtt";

    public static void logVerbose(String scene, String msg) {
        Logger4.verbose(DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logDebug(String scene, String msg) {
        Logger4.debug(DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logInfo(String scene, String msg) {
        Logger4.info(DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logWarn(String scene, String msg) {
        Logger4.warn(DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logError(String scene, String msg) {
        Logger4.error(DcsEvent.Net, TAG, scene, msg, msg);
    }
}
