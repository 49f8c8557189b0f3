/*
 * Handles a group-list action by registering the callback as pending under chat/getGroupList with
 * a PBJson reply type, then sending that procedure request with code 20016; the request and page
 * info are not used.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

public class GroupListHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 callback) {
        ProtoCallbackRegistry.addPending("chat", "getGroupList", new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, callback));
        GatewayDispatcher.getInstance().sendProcRequest("chat", "getGroupList", 20016);
    }
}
