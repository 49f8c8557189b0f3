package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.openplatform.module.message.platform.model.PlatfomServerSendMsgToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Sends the page's platform message (its JSON: from, to, bizType, sid, chatType, format, body,
 * roomId, tid) to the server through the main process (20032).
 */
public class PlatformMessageSender implements ActionHandler<GatewayMessage.PBJson> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PlatfomServerSendMsgToNativeModel model = GsonHolder.getGson().fromJson(message.getVal(), PlatfomServerSendMsgToNativeModel.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ProcKeys.PLATFORM_SEND_MSG_MODEL, model);
        GameIpcClient.getInstance().sendBundle(20032, bundle);
    }
}
