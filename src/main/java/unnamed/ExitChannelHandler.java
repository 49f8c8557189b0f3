/*
 * Handles a request to leave an RTC channel. It checks the request and its channel id, answers any
 * failure through the callback, and otherwise passes the id and callback to the channel manager,
 * which finishes the response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ExitChannelHandler implements ActionHandler<PBMessageMultiChannelRtc.OPExitChannel> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPExitChannel requestData, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (requestData == null) {
            // A null request gets a missing-argument reply and stops here.
            ResponseHelper.sendMissingArgument("缺少必要参数", responseCallback);
            return;
        }

        String channelId = requestData.getChannelId();
        // A null or empty id is logged and answered through onWarning with code 120, not as a
        // normal result.
        if (TextUtils.isEmpty(channelId)) {
            MultiChannelRtcLog.error("channelId is empty");
            responseCallback.onWarning(120, "缺少必要参数:channelId");
            return;
        }

        OPRTCChannelManagerNew.INSTANCE.leaveChannel(channelId, responseCallback);
    }

}
