package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Subscribes the game to the player's chat messages: the main process adds the context as a chat listener.
 */
public class SubscribeChatHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        GatewayDispatcher.getInstance().sendProcRequest("chat", "subscribeChat", 20007);
    }
}
