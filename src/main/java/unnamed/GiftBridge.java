/*
 * Two static handlers, bound through ActionBinding to the gift target, that forward a show or
 * close panel request to the page container found for the given page info. A request is forwarded
 * only if that container implements PageInfoListener. Each handler then replies with a null
 * message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

public class GiftBridge{
    @ActionBinding(target = "gift",action = "showGiftPanel")
    public static void showGiftPanel(@Nullable GatewayMessage.PBJson args, @Nullable final GatewayMessage.OPPageInfo opPageInfo, @NonNull final ResponseCallback2 responseCallback){
        // Showing the panel needs arguments: null args produce a NULL_ARGUMENT warning and nothing
        // is forwarded.
        if (args != null){
            PageContainer container = ContainerRegistry.findContainer(opPageInfo);
            if (container instanceof PageInfoListener) {
                ((PageInfoListener) container).updatePage("showGiftPanel",args,opPageInfo,responseCallback);
            }
            // A null success message is sent whether or not a listening container was found.
            responseCallback.onMessage(null);
        } else {
            responseCallback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
        }
    }

    @ActionBinding(target = "gift",action = "closeGiftPanel")
    public static void closeGiftPanel(@Nullable GatewayMessage.PBNull args, @Nullable final GatewayMessage.OPPageInfo opPageInfo, @NonNull final ResponseCallback2 responseCallback){
        // Closing has no null check on args, so the request is forwarded even when args is null.
        PageContainer container = ContainerRegistry.findContainer(opPageInfo);
        if (container instanceof PageInfoListener) {
            ((PageInfoListener) container).updatePage("closeGiftPanel",args,opPageInfo,responseCallback);
        }
        responseCallback.onMessage(null);
    }
}
