/*
 * Checks a join-channel request and passes it to the shared RTC channel manager. Only an Activity
 * context goes on, and a ProfileView activity is also registered with the manager through a weak
 * reference. gameType, subType and channelId must be non-empty, and the first missing one found
 * ends the call with warning 120. An empty roomId becomes "", and the manager's retry count is
 * reset to zero before joining.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.openplatform.manager.RTCChannelArgsNew;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.lang.ref.WeakReference;

public class JoinChannelHandler implements ActionHandler<PBMessageMultiChannelRtc.OPJoinChannel> {
    @Override
    public void handle(@Nullable final Context context, @Nullable PBMessageMultiChannelRtc.OPJoinChannel opJoinChannel, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull final ResponseCallback2 responseCallback) {
        if (opJoinChannel == null) {
            ResponseHelper.sendMissingArgument("缺少必要参数", responseCallback);
            return;
        }
        // A non-Activity or null context returns without any answer through responseCallback.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity instanceof ProfileView) {
                // The WeakReference keeps the manager from holding the activity in memory after it
                // is destroyed.
                OPRTCChannelManagerNew.INSTANCE.setActivityRef(new WeakReference<ProfileView>((ProfileView) activity));
            }
            String gameType = opJoinChannel.getGameType();
            String subType = opJoinChannel.getSubType();
            String channelId = opJoinChannel.getChannelId();
            String roomId = opJoinChannel.getRoomId();

            if (TextUtils.isEmpty(gameType)) {
                MultiChannelRtcLog.error("gameType is empty");
                responseCallback.onWarning(120, "缺少必要参数:gameType");
                return;
            } else if (TextUtils.isEmpty(subType)) {
                MultiChannelRtcLog.error("subType is empty");
                responseCallback.onWarning(120, "缺少必要参数:subType");
                return;
            } else if (TextUtils.isEmpty(channelId)) {
                MultiChannelRtcLog.error("channelId is empty");
                responseCallback.onWarning(120, "缺少必要参数:channelId");
                return;
            }
            // null also counts as empty here, so args never carries a null roomId.
            if (TextUtils.isEmpty(roomId)) {
                roomId = "";
            }

            RTCChannelArgsNew args = new RTCChannelArgsNew();
            args.setGameType(gameType);
            args.setSubType(subType);
            args.setChannelId(channelId);
            args.setRoomId(roomId);
            MultiChannelRtcLog.debug("-------调用opMultiRtc/joinChannel--------, 参数: " + args);
            OPRTCChannelManagerNew instance = OPRTCChannelManagerNew.INSTANCE;
            // Resetting to zero makes this join start a fresh retry count instead of carrying over
            // a count left by an earlier call.
            instance.setRetryCount(0);
            MultiChannelRtcLog.debug("开始获取rtc配置");
            instance.joinChannel(args, responseCallback);
        }
    }
}
