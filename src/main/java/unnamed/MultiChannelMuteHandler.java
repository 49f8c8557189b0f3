/*
 * Handles a mute-uid request by passing its mute flag and the callback to RtcManager's
 * setLocalAudio, after checking that the flag is 0 or 1.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class MultiChannelMuteHandler implements ActionHandler<PBMessageMultiChannelRtc.OPMuteUid> {


    @Override
    public void handle(@Nullable Context activity, @Nullable PBMessageMultiChannelRtc.OPMuteUid od, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // A null request returns without calling the callback at all.
        if (od == null) {
            return;
        }
        int mute = od.getMute();
        // Any value other than 0 or 1 gets warning 2003 and returns before RtcManager is called.
        if (mute != 1 && mute != 0) {
            callback.onWarning(2003, "请求参数错误，请检查参数：mute");
            return;
        }

        RtcManager.INSTANCE.setLocalAudio(mute, callback);
    }
}
