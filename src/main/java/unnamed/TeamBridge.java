package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The game's team commands ("team"): passed on to the main process as the Cocos game's
 * "TeamInvite" scene command is (CocosBridge).
 */
public class TeamBridge {

    public static void teamInvite(@Nullable GatewayMessage.PBJson message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        GameIpcClient.getInstance().sendSceneCommand("cocos", "TeamInvite", message.getVal());
    }
}
