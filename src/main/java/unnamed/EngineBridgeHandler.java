package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open platform's engine bridge (target opEngine), as OpenPlatformRouteRegistry names it. Only
 * its operatePanel action is here.
 */
public class EngineBridgeHandler {

    /**
     * Shows or removes the game operation panel on the page's own activity.
     */
    @ActionBinding(action = "operatePanel", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void gameOpr(@Nullable PBMessageOPEngine.OPOperatePanel opOperatePanel, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new OperatePanelHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), opOperatePanel, pageInfo, callback);
    }
}
