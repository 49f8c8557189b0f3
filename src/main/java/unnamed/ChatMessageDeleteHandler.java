/*
 * Forwards a chat-message delete request to the gateway. It registers the callback as pending
 * under the chat/chatMessageDelete key pair, copies chat type, session id and sid into a delete
 * module, then dispatches it under the same key pair.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageDeleteModule;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ChatMessageDeleteHandler implements ActionHandler<PBMessageOPChat.OPChatMessageDeleteReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPChatMessageDeleteReq action, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        try {
            // The callback is registered before sending so that even a quick reply finds it; it
            // expects a PBJson response.
            ProtoCallbackRegistry.addPending("chat", "chatMessageDelete", new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, callback));
            MqttChatMessageDeleteModule deleteModule = new MqttChatMessageDeleteModule();
            deleteModule.setChatType(action.getChatType());
            deleteModule.setSessionId(action.getSessionId());
            deleteModule.setSid(action.getSid());
            GatewayDispatcher.getInstance().sendChatMessageDelete("chat", "chatMessageDelete", deleteModule);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // On failure the pending entry is dropped so it does not linger, and the caller is
            // told directly.
            ProtoCallbackRegistry.discardPending("chat", "chatMessageDelete");
            callback.onError(ErrorCode2.FAILURE, e.getMessage());
        }
    }
}
