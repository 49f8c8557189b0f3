/*
 * Forwards a show-bubble-chat request, with its page info and callback, to ContainerRegistry under
 * the "showBubbleChat" key.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Shows or hides the chat bubbles on the game page that asked.
 */
public class ShowBubbleChatHandler implements ActionHandler<PBMessageOPChat.OPShowBubbleChat> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPShowBubbleChat request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The request and page info may be null and are passed on unchecked; the callback is left
        // to the receiving side.
        ContainerRegistry.getInstance().dispatchMessage("showBubbleChat", request, pageInfo, callback);
    }
}
