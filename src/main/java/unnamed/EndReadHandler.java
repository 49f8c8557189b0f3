/*
 * Handles the action by building a chat session model that carries only the incoming session id
 * and passing it to the shared SessionManager's sendSessionCreate.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class EndReadHandler implements ActionHandler<PBMessageOPSession.OPSessionId> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPSession.OPSessionId sessionObj, @Nullable GatewayMessage.OPPageInfo pageInfoObj, @NonNull ResponseCallback2 callback) {
        MqttChatSessionModel sessionModel = new MqttChatSessionModel();
        sessionModel.setSessionId(sessionObj.getSessionId());
        SessionManager.getInstance().sendSessionCreate(sessionModel);
    }
}
