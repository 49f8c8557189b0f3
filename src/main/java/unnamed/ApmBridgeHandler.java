package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPApm;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The game's performance reports ("opApm"): its memory use goes to the game page that sent it,
 * which logs the game's stats.
 */
public class ApmBridgeHandler {

    public static void gameMemory(@Nullable PBMessageOPApm.OPGameMemoryReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(req, callback)) {
            return;
        }
        ContainerRegistry.getInstance().dispatchMessage("gameMemory", req, pageInfo, callback);
    }
}
