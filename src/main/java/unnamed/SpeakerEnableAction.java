/*
 * Passes the message's enable flag and the context to
 * PlatformRtcManager.applySpeakerEnableFromContext, which applies it; this handler does not read
 * the page info.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Turns the player's live speaking on or off on the page's activity.
 */
public class SpeakerEnableAction implements ActionHandler<PBMessageOPRtc.OPLiveSpeakerEnable> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPLiveSpeakerEnable message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PlatformRtcManager.applySpeakerEnableFromContext(context, message.getEnable());
    }
}
