/*
 * Handles the quit-room action by passing only the response callback to the shared RtcManager's
 * reportStatus. The context, message and page info are never read, so a null message still goes
 * through.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Leaves the game's voice channel and answers success; needs no activity.
 */
public class RtcQuitRoomHandler implements ActionHandler<PBMessageOPRtc.OPQuitLiveRoom> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPQuitLiveRoom message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcManager.INSTANCE.reportStatus(callback);
    }
}
