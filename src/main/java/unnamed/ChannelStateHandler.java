/*
 * Answers a request for an RTC channel's connection state. When the message and a non-empty
 * channelId are both present, it replies with a success map whose "state" entry is
 * OPRTCChannelManagerNew's connection state for that channel. Otherwise it sends a
 * missing-argument reply or a warning through the same callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ChannelStateHandler implements ActionHandler<PBMessageMultiChannelRtc.OPChannelState> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPChannelState state, @Nullable GatewayMessage.OPPageInfo page, @NonNull ResponseCallback2 callback) {
        // A true result from rejectMissingMessage means a response has already gone out, so
        // nothing more is sent.
        if (!ResponseHelper.rejectMissingMessage(state, callback)) {
            if (state == null) {
                ResponseHelper.sendMissingArgument("缺少必要参数", callback);
            } else {
                String channelId = state.getChannelId();
                if (TextUtils.isEmpty(channelId)) {
                    // A null or empty channelId gets warning code 120 instead of a result.
                    callback.onWarning(120, "缺少必要参数:channelId");
                } else {
                    ArrayMap<String, Object> result = new ArrayMap<>();
                    result.put("state", OPRTCChannelManagerNew.INSTANCE.getConnectionState(channelId));
                    ResponseHelper.sendSuccessMap(result, callback);
                }
            }
        }
    }
}
