package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Handles a server action by asking the main process to connect the world server; all arguments are ignored.
 */
public class ServerMessageHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull data, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 handler) {
        WorldTopicBridge.getInstance().connectWorldServer();
    }

}
