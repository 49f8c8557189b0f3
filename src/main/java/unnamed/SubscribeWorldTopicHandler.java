/*
 * Handles the game's request to subscribe to a world topic. It answers success at once, then wraps
 * the request's topic in a model that carries an opMessage/subscribeWorldTopic call context. It
 * hands that model to EventDispatcher in the main process, or to WorldTopicBridge in any other
 * process.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Subscribes the game to a world topic, as UnsubscribeWorldTopicHandler unsubscribes it.
 */
public class SubscribeWorldTopicHandler implements ActionHandler<PBMessageOPMessage.OPWorldTopic> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPWorldTopic body, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The success reply goes out before the subscription is attempted, so the game's answer
        // does not depend on whether the subscription works.
        ResponseHelper.sendEmptySuccess(callback);
        // Names the module and action that travel with the model to whichever side handles the
        // subscription.
        ProcCtx procCtx = new ProcCtx("opMessage", "subscribeWorldTopic");
        WorldServerSubOrUnSubTopicToNativeModel model = new WorldServerSubOrUnSubTopicToNativeModel();
        model.setProcCtx(procCtx);
        model.setTopic(body.getTopic());
        // The main process dispatches directly; every other process goes through the bridge.
        if (AppProcessUtils.isMainProcess(AppContextHolder.getApplication())) {
            EventDispatcher.getInstance().onSubscribe(model);
        } else {
            WorldTopicBridge.getInstance().subscribeWorldTopic(model);
        }
    }
}
