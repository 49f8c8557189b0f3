/*
 * Handles a session-info action by copying the session id and its draft text into a new
 * MqttChatDraftModel. It then hands that model to SessionManager to be saved.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatDraftModel;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Saves the session's draft in the main process (20015).
 */
public class DraftHandler implements ActionHandler<PBMessageOPSession.OPSessionInfo> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPSession.OPSessionInfo sessionInfo, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // A new model is built on each call, and only the session id and the draft are set on it.
        MqttChatDraftModel draftModel = new MqttChatDraftModel();
        draftModel.setSessionId(sessionInfo.getSessionId());
        draftModel.setDraft(sessionInfo.getDraft());
        SessionManager.getInstance().saveDraft(draftModel);
    }
}
