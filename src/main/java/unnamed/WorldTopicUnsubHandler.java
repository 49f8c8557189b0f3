/*
 * Handles a world-topic unsubscribe message. It builds a WorldServerSubOrUnSubTopicToNativeModel
 * carrying a ProcCtx of "message" and "unsubscribeWorldTopic" plus the message's topic, then
 * passes it to the WorldTopicBridge singleton.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class WorldTopicUnsubHandler implements ActionHandler<PBMessageOPMessage.OPWorldTopicUnsub> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPWorldTopicUnsub msg, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        ProcCtx head = new ProcCtx("message", "unsubscribeWorldTopic");

        WorldServerSubOrUnSubTopicToNativeModel model = new WorldServerSubOrUnSubTopicToNativeModel();
        model.setProcCtx(head);
        // msg is read without a null check, so a null message throws here before anything reaches
        // the bridge.
        model.setTopic(msg.getTopic());

        WorldTopicBridge.getInstance().unsubscribeWorldTopic(model);
    }
}
