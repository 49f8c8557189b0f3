/*
 * Action handler that puts the incoming session id into a new MqttChatSessionModel and passes it
 * to SessionManager.sendSessionUpdate. The context, the page info and the callback are not used by
 * handle.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Marks the session as being read: the main process starts reading it (20012).
 */
public class ReadingHandler implements ActionHandler<PBMessageOPSession.OPSessionId> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPSession.OPSessionId sessionId, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        MqttChatSessionModel sessionModel = new MqttChatSessionModel();
        // Only the session id is set, so the other fields of the model stay at their defaults.
        sessionModel.setSessionId(sessionId.getSessionId());
        SessionManager.getInstance().sendSessionUpdate(sessionModel);
    }
}
