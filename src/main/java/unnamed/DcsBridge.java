/*
 * Bridge action that runs on a new thread. In debug builds it acknowledges the caller with a null
 * message and hands the JSON payload to DcsLogManager for log parsing.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.dcs.DcsLogManager;
import com.zalvotec.proto.gateway.GatewayMessage;

public class DcsBridge {

    @ActionBinding(
            target = "_dcs",
            action = "displayOnApp",
            thread = BridgeThread.THREAD_NEW
    )
    public static void displayOnApp(GatewayMessage.PBJson obj, ResponseCallback2 callback) {
        // Release builds return here without answering the callback.
        if (!AppEnvConfig.isDebug) {
            return;
        }
        if (ResponseHelper.rejectNullMessage(obj, callback)) {
            return;
        }
        callback.onMessage(null);
        DcsLogManager.getInstance().parseJsonLog(obj.getVal());

    }
}
