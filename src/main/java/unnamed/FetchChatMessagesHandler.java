/*
 * Turns an open-platform fetch-chat-messages request into a gateway message and sends it, leaving
 * the bridge callback registered to receive the JSON reply.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttFetchChatMsgModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class FetchChatMessagesHandler implements ActionHandler<PBMessageOPChat.OPFetchChatMessagesReq> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPFetchChatMessagesReq opFetchChatMessagesReq, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 bridgeCallback) {
        try {
            // The pending callback is registered under the chat/fetchChatMessages pair before
            // sending, so a reply that arrives quickly still finds it; it expects a PBJson
            // payload.
            ProtoCallbackRegistry.addPending("chat", "fetchChatMessages", new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, bridgeCallback));
            MqttFetchChatMsgModel mqttFetchChatMsgModel = new MqttFetchChatMsgModel();
            mqttFetchChatMsgModel.setChatType(opFetchChatMessagesReq.getChatType());
            mqttFetchChatMsgModel.setSessionId(opFetchChatMessagesReq.getSessionId());
            mqttFetchChatMsgModel.setMessageCount(opFetchChatMessagesReq.getMessageCount());
            mqttFetchChatMsgModel.setLastMessageId(opFetchChatMessagesReq.getLastMessageId());
            mqttFetchChatMsgModel.setLastMessageTime(opFetchChatMessagesReq.getStartTime());
            GatewayDispatcher.getInstance().sendFetchChatMessages("chat", "fetchChatMessages", mqttFetchChatMsgModel);
        } catch (Exception e) {
            e.printStackTrace();
            ProtoCallbackRegistry.discardPending("chat", "fetchChatMessages");
            bridgeCallback.onWarning(ErrorCode2.FAILURE, e.getMessage());
        }
    }
}
