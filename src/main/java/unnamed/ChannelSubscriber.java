/*
 * Handles a subscribe-channel request: it validates the message and channel id, reports missing
 * input through the callback, and otherwise passes the channel, a subscribe flag and the callback
 * to OPRTCChannelManagerNew's switchVoice.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ChannelSubscriber implements ActionHandler<PBMessageMultiChannelRtc.OPSubscribeChannel> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPSubscribeChannel message, @Nullable GatewayMessage.OPPageInfo page, @NonNull ResponseCallback2 callback) {
        if (message == null) {
            ResponseHelper.sendMissingArgument("缺少必要参数", callback);
            return;
        }
        String channelId = message.getChannelId();
        // Only the value 1 gives true; 0 or any other value passes false.
        boolean subscribe = message.getSubscribe() == 1;
        
        if (TextUtils.isEmpty(channelId)) {
            callback.onError(120, "缺少必要参数:channelId");
            return;
        }
        
        OPRTCChannelManagerNew.INSTANCE.switchVoice(channelId, subscribe, callback);
    }
}
