package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Handles a server action by asking the gateway client to refresh; all arguments are ignored.
 */
public class ServerMessageHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull data, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 handler) {
        GatewayClient2.getInstance().requestRefresh();
    }

}
