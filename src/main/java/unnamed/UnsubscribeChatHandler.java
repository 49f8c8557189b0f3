package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Ends the game's chat subscription: the main process removes the context's chat listener.
 */
public class UnsubscribeChatHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        GatewayDispatcher.getInstance().sendProcRequest("chat", "unsubscribeChat", 20008);
    }
}
