package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Sends the page's world message (its JSON: topic, cmd, message, tid) to the world server through
 * the main process (20006).
 */
public class WorldMessageSender implements ActionHandler<GatewayMessage.PBJson> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        WorldServerSendMsgToNativeModel model = GsonHolder.getGson().fromJson(message.getVal(), WorldServerSendMsgToNativeModel.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProcKeys.WORLD_SEND_MSG_MODEL, model);
        GameIpcClient.getInstance().sendBundle(20006, bundle);
    }
}
