/*
 * Static logging facade under one tag. Verbose and debug share the trace level, while info, warn
 * and error each map to their own DcsLogHelper level.
 */
package unnamed;

import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;

/**
 * Every level logs to the DCS log under the network event with the same tag, passing the message
 * twice.
 */
public class WbMqttLogger {
    /**
     * Every level logs under this one tag, so the level and the scene are the only ways to tell
     * these messages apart.
     */
    private static final String TAG = "WbSdkMqtt";

    public static void logVerbose(String scene, String msg) {
        DcsLogHelper.traceSceneEvent(DcsScene.Default, DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logDebug(String scene, String msg) {
        DcsLogHelper.traceSceneEvent(DcsScene.Default, DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logInfo(String scene, String msg) {
        DcsLogHelper.infoSceneEvent(DcsScene.Default, DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logWarn(String scene, String msg) {
        DcsLogHelper.warnSceneEvent(DcsScene.Default, DcsEvent.Net, TAG, scene, msg, msg);
    }

    public static void logError(String scene, String msg) {
        DcsLogHelper.errorSceneEvent(DcsScene.Default, DcsEvent.Net, TAG, scene, msg, msg);
    }
}
