package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Switches the mic to the requested channel type (0 listens only, any other type speaks).
 */
public class RtcSwitchMicHandler implements ActionHandler<PBMessageMultiChannelRtc.OPSwitch> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageMultiChannelRtc.OPSwitch message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcManager.INSTANCE.switchMicChannel(context, message.getChannelType(), callback);
    }
}
