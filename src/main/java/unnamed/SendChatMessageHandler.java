package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSendMsgModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Sends the game's chat message (its JSON: sessionId, chatType, body, format, sid, tid) through the main process.
 */
public class SendChatMessageHandler implements ActionHandler<GatewayMessage.PBJson> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        MqttChatSendMsgModel model = GsonHolder.getGson().fromJson(request.getVal(), MqttChatSendMsgModel.class);
        GatewayDispatcher.getInstance().sendChatMessage(model);
    }
}
