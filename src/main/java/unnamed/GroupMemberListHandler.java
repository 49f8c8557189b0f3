/*
 * Requests a group's member list. A pending callback that expects a PBJson reply is registered
 * under the "chat"/"getGroupMemberList" pair, and then a fetch module carrying the group id is
 * sent through the gateway dispatcher under the same pair.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberListModule;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Asks the main process for a group's member list; the reply (PBJson) comes back to the callback.
 */
public class GroupMemberListHandler implements ActionHandler<PBMessageOPChat.OPGetGroupMemberList> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPGetGroupMemberList request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The callback is registered before the send, so a reply that arrives quickly can still
        // find it.
        ProtoCallbackRegistry.addPending("chat", "getGroupMemberList", new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, callback));
        MqttChatFetchGroupMemberListModule module = new MqttChatFetchGroupMemberListModule();
        module.setGroupId(request.getGroupId());
        GatewayDispatcher.getInstance().sendFetchGroupMemberList("chat", "getGroupMemberList", module);
    }
}
