package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Sets the player's client role in the voice room and turns the local mic on (micState 1) or off.
 */
public class RoleMicStateAction implements ActionHandler<PBMessageOPRtc.OPSetRoleAndMicState> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPSetRoleAndMicState message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcAudioManager.getInstance().setClientRole(message.getRole());
        RtcAudioManager.getInstance().enableLocalAudio(message.getMicState() == 1);
    }
}
