package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The game's barrage ("animation"): CoreBridgeRouteRegistry runs "showBarrage" through
 * closeGiftPanel and "initBarrage" through showGiftPanel; each hands the args to the game page
 * that sent them, as GiftBridge does for the gift panel.
 */
public class AnimationBridge {

    public static void showGiftPanel(@Nullable GatewayMessage.PBJson args, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback) {
        updatePage("initBarrage", args, opPageInfo, responseCallback);
    }

    public static void closeGiftPanel(@Nullable GatewayMessage.PBJson args, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback) {
        updatePage("showBarrage", args, opPageInfo, responseCallback);
    }

    static void updatePage(String functionName, GatewayMessage.PBJson args, GatewayMessage.OPPageInfo opPageInfo, ResponseCallback2 responseCallback) {
        if (args == null) {
            responseCallback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        PageContainer container = ContainerRegistry.findContainer(opPageInfo);
        if (container instanceof PageInfoListener) {
            ((PageInfoListener) container).updatePage(functionName, args, opPageInfo, responseCallback);
        }
        responseCallback.onMessage(null);
    }
}
