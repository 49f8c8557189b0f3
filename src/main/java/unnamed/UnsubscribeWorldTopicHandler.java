/*
 * Unsubscribes from a world topic. It answers the callback with an empty success at once, then
 * wraps the topic and an opMessage/unsubscribeWorldTopic ProcCtx in a model. That model goes to
 * EventDispatcher when running in the main process, or to WorldTopicBridge otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class UnsubscribeWorldTopicHandler implements ActionHandler<PBMessageOPMessage.OPWorldTopicUnsub> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPWorldTopicUnsub body, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Because success goes out first, nothing that happens in the steps below reaches the
        // caller.
        ResponseHelper.sendEmptySuccess(callback);
        ProcCtx procCtx = new ProcCtx("opMessage", "unsubscribeWorldTopic");
        WorldServerSubOrUnSubTopicToNativeModel model = new WorldServerSubOrUnSubTopicToNativeModel();
        model.setProcCtx(procCtx);
        model.setTopic(body.getTopic());
        if (AppProcessUtils.isMainProcess(AppContextHolder.getApplication())) {
            EventDispatcher.getInstance().onUnsubscribe(model);
        } else {
            WorldTopicBridge.getInstance().unsubscribeWorldTopic(model);
        }
    }
}
