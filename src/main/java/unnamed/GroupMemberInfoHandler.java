/*
 * Registers a pending callback under the keys "chat" and "getGroupMemberInfo", expecting a PBJson
 * reply. It then sends a fetch module with the request's group id and uid through
 * GatewayDispatcher under the same two keys. Context and page info are not read.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberInfoModule;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Asks the main process for one member of a group; the reply (PBJson) comes back to the callback.
 */
public class GroupMemberInfoHandler implements ActionHandler<PBMessageOPChat.OPGetGroupMemberInfo> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPGetGroupMemberInfo request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The pending entry is added before the send, so a reply cannot arrive with no callback
        // waiting for it.
        ProtoCallbackRegistry.addPending("chat", "getGroupMemberInfo", new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, callback));
        MqttChatFetchGroupMemberInfoModule module = new MqttChatFetchGroupMemberInfoModule();
        module.setGroupId(request.getGroupId());
        module.setUid(request.getUid());
        GatewayDispatcher.getInstance().sendFetchGroupMemberInfo("chat", "getGroupMemberInfo", module);
    }
}
