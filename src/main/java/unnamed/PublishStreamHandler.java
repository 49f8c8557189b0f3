/*
 * Handles a publish-stream request: it checks the record and its channel id, then asks
 * OPRTCChannelManagerNew to switch the microphone for that channel on the top activity, passing
 * the callback along.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class PublishStreamHandler implements ActionHandler<PBMessageMultiChannelRtc.OPPublishStream> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPPublishStream record, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        if (record == null) {
            ResponseHelper.sendMissingArgument("缺少必要参数", callback);
            return;
        }

        String channelId = record.getChannelId();
        int pushState = record.getPushState();
        // Only pushState 1 means publish; any other value, such as 0 or 2, requests stopping.
        boolean isPublish = pushState == 1;


        // An empty or null channel id is rejected with code 120 before the manager is called.
        if (TextUtils.isEmpty(channelId)) {
            callback.onError(120, "缺少必要参数:channelId");
            return;
        }
        OPRTCChannelManagerNew.INSTANCE.startSwitchMic(ResponseHelper.getTopActivity(), channelId, isPublish,callback);
    }

}
