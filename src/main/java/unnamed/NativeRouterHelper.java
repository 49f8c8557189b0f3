/*
 * Handles the bridge action "nativeRouter" on the main thread. It stops when rejectNullMessage
 * reports a null router. Otherwise it sends a null result at once and then passes the router and
 * page info to a new NativeRouterHandler for the top activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.proto.gateway.GatewayMessage;

public class NativeRouterHelper {
    @ActionBinding(action = "nativeRouter", target = "router", thread = BridgeThread.THREAD_MAIN)
    public static void nativeRouter(@Nullable PBMessageOPRouter.OPNativeRouter router, @Nullable GatewayMessage.OPPageInfo pageInfo,
                                    @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(router, callback)) {
            return;
        }
        // The caller gets its reply before routing starts.
        ResponseHelper.sendNullResult(callback);
        NativeRouterHandler inf = new NativeRouterHandler();
        inf.handle(ResponseHelper.getTopActivity(), router, pageInfo, callback);
    }
}
