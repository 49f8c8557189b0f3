/*
 * Action handler that takes a session id, builds a chat session model holding that id, and passes
 * it to the shared SessionManager's sendSessionDelete. If the id is null it returns without doing
 * anything.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class OpSessionClickHandler implements ActionHandler<PBMessageOPSession.OPSessionId> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPSession.OPSessionId opSessionId, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (opSessionId == null) {
            return;
        }
        // Only the session id is set on the model before it is handed over.
        MqttChatSessionModel model = new MqttChatSessionModel();
        model.setSessionId(opSessionId.getSessionId());
        SessionManager.getInstance().sendSessionDelete(model);
    }

}
