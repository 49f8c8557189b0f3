/*
 * Handles a world-topic request by wrapping the message's topic in a model tagged with a ProcCtx
 * of "message" and "subscribeWorldTopic", then handing it to WorldTopicBridge's
 * subscribeWorldTopic.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class WorldTopicSubscriber implements ActionHandler<PBMessageOPMessage.OPWorldTopic> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPWorldTopic message, @Nullable GatewayMessage.OPPageInfo page, @NonNull ResponseCallback2 callback) {
        ProcCtx ctx = new ProcCtx("message","subscribeWorldTopic");
        WorldServerSubOrUnSubTopicToNativeModel wodiGatewayModel = new WorldServerSubOrUnSubTopicToNativeModel();
        wodiGatewayModel.setProcCtx(ctx);
        // The message is read without a null check, so callers must pass a non-null message.
        wodiGatewayModel.setTopic(message.getTopic());
        WorldTopicBridge.getInstance().subscribeWorldTopic(wodiGatewayModel);
    }

}
