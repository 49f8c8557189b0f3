package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open platform's router bridge (target opRouter), as OpenPlatformRouteRegistry names it: the
 * game's native route (checked against its granted routes) and its jump, from the page's own
 * activity.
 */
public class RouterBridgeHandler {

    @ActionBinding(action = "nativeRouter", target = "opRouter", thread = BridgeThread.THREAD_MAIN)
    public static void nativeRouter(@Nullable PBMessageOPRouter.OPNativeRouter req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) {
            return;
        }
        new OPNativeRouterModule().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
    }

    @ActionBinding(action = "jump", target = "opRouter", thread = BridgeThread.THREAD_MAIN)
    public static void jump(@Nullable PBMessageOPRouter.OPJump req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) {
            return;
        }
        new OpJumpHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
    }
}
