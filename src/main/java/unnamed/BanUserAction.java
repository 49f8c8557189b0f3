/*
 * Carries out a message that mutes or unmutes one user's remote voice. It copies the message's ban
 * flag and uid into a bean. On the Activity's UI thread it then calls RtcAudioManager to mute or
 * unmute that uid and sends a remote log line. The callback is never called on any path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.core.openplatform.bridge.rtc.bean.WbBanLiveVoiceWithUidBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;

public class BanUserAction implements ActionHandler<PBMessageOPRtc.OPBanLiveWithUid> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPBanLiveWithUid message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Returns without reporting anything when there is no message or the context is not an
        // Activity, because runOnUiThread needs an Activity.
        if (null == message || !(context instanceof Activity)) {
            return;
        }

        WbBanLiveVoiceWithUidBean banBean = new WbBanLiveVoiceWithUidBean();
        banBean.ban = message.getBan();
        // The uid arrives as a string; Integer.parseInt throws NumberFormatException for a
        // non-numeric or out-of-range value, and that exception leaves handle.
        banBean.uid = Integer.parseInt(message.getUid());

        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                // Any nonzero ban value mutes: ban 1 mutes the uid, ban 0 unmutes it.
                RtcAudioManager.getInstance().muteRemoteAudio(banBean.uid, banBean.ban != 0);
                WBLogger.Remote.logImmediately(2, "SetLiveVoiceSpeakerEnable", "WbBanLiveVoiceWithUidEvent", "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType() + " --- " + "banLiveWithUid" + " ，receiveEventFromEngine --- uid : " + banBean.uid  + " ban: " + (banBean.ban != 0 ));
            }
        });
    }
}
