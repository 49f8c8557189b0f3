package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Bans (any nonzero ban) or lets through every remote voice of the live room, as BanUserAction
 * does for one uid.
 */
public class BanAllVoiceAction implements ActionHandler<PBMessageOPRtc.OPBanAllLiveVoice> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPBanAllLiveVoice message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (null == message || !(context instanceof Activity)) {
            return;
        }
        boolean ban = message.getBan() != 0;
        ((Activity) context).runOnUiThread(() -> RtcAudioManager.getInstance().enableRemoteAudio(!ban));
    }
}
