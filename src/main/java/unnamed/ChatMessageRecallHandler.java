/*
 * Turns a chat message recall request into a recall module and sends it through the gateway
 * dispatcher. Before sending, it registers the caller's callback as pending under the
 * "chat"/"chatMessageRecall" pair, with PBJson as the expected reply type. If a
 * JsonSyntaxException is thrown, the pending entry is dropped and the callback gets a FAILURE
 * warning.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageRecallModule;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 消息撤回
 */
public class ChatMessageRecallHandler implements ActionHandler<PBMessageOPChat.OPChatMessageRecallReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPChatMessageRecallReq body, @Nullable GatewayMessage.OPPageInfo previousPageInfo, @NonNull ResponseCallback2 callback) {
        try {
            //注册回调
            ProtoCallbackRegistry.addPending("chat", "chatMessageRecall",
                    new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, callback));
            // Registration happens before the send, so the pending entry already exists when the
            // message goes out; each request field is copied one to one.
            MqttChatMessageRecallModule chatMessageRecallModule = new MqttChatMessageRecallModule();
            chatMessageRecallModule.setChatType(body.getChatType());
            chatMessageRecallModule.setSessionId(body.getSessionId());
            chatMessageRecallModule.setSid(body.getSid());
            chatMessageRecallModule.setOperateUid(body.getOperateUid());
            chatMessageRecallModule.setToast(body.getToast());
            //消息发送
            GatewayDispatcher.getInstance().sendChatMessageRecall("chat", "chatMessageRecall", chatMessageRecallModule);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Dropping the entry stops a failed request from leaving its callback registered under
            // this key pair.
            ProtoCallbackRegistry.discardPending("chat", "chatMessageRecall");
            callback.onWarning(ErrorCode2.FAILURE, e.getMessage());
        }
    }
}
