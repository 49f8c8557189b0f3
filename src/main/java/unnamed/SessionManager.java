/*
 * Lazily created singleton that forwards chat session operations over GameIpcClient. Each method
 * packs its arguments as Parcelables into a fresh Bundle and sends it with a numeric code that
 * differs per operation. None of the methods returns anything.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bridge.message.EngineParamsModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatDraftModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSendMsgModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;

public class SessionManager {

    /**
     * volatile lets the double-checked getInstance publish a fully constructed instance to other
     * threads.
     */
    public static volatile SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                // The unlocked check skips locking once the instance exists; this second check
                // inside the lock stops two racing threads from each building one.
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public void fetchSessions() {
        // fetchSessions carries no model, only a ProcCtx built from two strings and stored under
        // the key procCtx.
        ProcCtx procCtx = new ProcCtx("session", "fetchSessions");
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", procCtx);
        GameIpcClient.getInstance().sendBundle(20011, bundle);
    }

    public void sendChatMessage(EngineParamsModel engineParamsModel, MqttChatSendMsgModel sendMsgModel) {
        Bundle bundle = new Bundle();
        // Both models travel in one bundle under separate ChatKeys, so the receiver gets the
        // engine parameters and the message together.
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, engineParamsModel);
        bundle.putParcelable(ChatKeys.SEND_MSG_MODEL, sendMsgModel);
        GameIpcClient.getInstance().sendBundle(20009, bundle);
    }

    /**
     * Update, create and delete send the same bundle shape under SESSION_MODEL and differ only in
     * the code passed to sendBundle.
     */
    public void sendSessionUpdate(MqttChatSessionModel sessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.SESSION_MODEL, sessionModel);
        GameIpcClient.getInstance().sendBundle(20012, bundle);
    }

    public void sendSessionCreate(MqttChatSessionModel sessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.SESSION_MODEL, sessionModel);
        GameIpcClient.getInstance().sendBundle(20013, bundle);
    }

    public void sendSessionDelete(MqttChatSessionModel sessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.SESSION_MODEL, sessionModel);
        GameIpcClient.getInstance().sendBundle(20014, bundle);
    }

    public void saveDraft(MqttChatDraftModel draftModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.DRAFT_MODEL, draftModel);
        GameIpcClient.getInstance().sendBundle(20015, bundle);
    }
}
