package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class MuteByUidHandler implements ActionHandler<PBMessageMultiChannelRtc.OPMuteUid> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPMuteUid body, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Every failed check answers the callback once and returns before any native call.
        if (body == null) {//业务参数缺失
            ResponseHelper.sendMissingArgument("缺少必要参数", callback);
            return;
        }
        String openId = body.getOpenId();
        int mute = body.getMute();
        String channelId = body.getChannelId();
        if (TextUtils.isEmpty(openId)) {
            callback.onWarning(120, "缺少必要参数:uid");
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            callback.onWarning(120, "缺少必要参数:channelId");
            return;
        }
        try {
            String uid = AlpcNativeBridge.invokeNative(GameStartState.getAppKey(), openId);
            // A non-numeric uid throws here and is reported as warning 120 in the catch below.
            int iUid = Integer.parseInt(uid);
            // Only mute 1 mutes; 0 or any other value unmutes.
            OPRTCChannelManagerNew.INSTANCE.muteRemoteUid(channelId, iUid, mute == 1, callback);
        } catch (Exception e) {
            e.printStackTrace();
            RtcLog.debug("muteBydUid exception: " + e );
            callback.onWarning(120, "业务参数异常");
        }
    }
}
