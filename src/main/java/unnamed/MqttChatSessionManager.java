/*
 * Keeps one shared manager that tracks which chat sessions are being read, hands unread, draft and
 * session-list work to the session database service, and relays events to registered engines.
 * startReading and endReading set and clear the app-wide chatting user id together with
 * readingSessions, so they pair up per session. syncSessions turns stored sessions into a protobuf
 * list that answers a cross-process request. sendAck and dispatch push JSON payloads to every
 * model in engineModels. Calls with a null model or an empty session id are logged remotely and
 * ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.core.openplatform.bridge.message.EngineParamsModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatDraftModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MqttChatSessionManager {

    public static volatile MqttChatSessionManager instance;

    /**
     * Uses double-checked locking. The volatile field makes the instance built inside the lock
     * visible to threads that skip it, and the second null check stops two threads that both
     * passed the first from creating two instances.
     */
    public static MqttChatSessionManager getInstance() {
        if (instance == null) {
            synchronized (MqttChatSessionManager.class) {
                if (instance == null) {
                    instance = new MqttChatSessionManager();
                }
            }

        }
        return instance;
    }

    /**
     * 记录处于会话读取状态
     */
    public HashMap<String, Boolean> readingSessions = new HashMap<>();

    /**
     * 清空会话未读数
     *
     * @param chatSession 会话
     */
    public void clearUnread(final MqttChatSessionModel chatSession) {
        if (chatSession == null || TextUtils.isEmpty(chatSession.getSessionId())) {
            WBLogger.Remote.logCustom(2,
                    "MqttMessageChatForGameMgrInMain", "didRead", "空"+chatSession);
            return;
        }
        // An empty chat type defaults to "1"; any other value must parse as an integer or
        // Integer.valueOf throws.
        SessionService.getInstance().clearSessionUnreadAsync(chatSession.getSessionId(),
                Integer.valueOf(TextUtils.isEmpty(chatSession.getChatType()) ? "1" : chatSession.getChatType()));
    }

    /**
     * 中止会话读取状态
     */
    public void endReading(final MqttChatSessionModel chatSession) {
        if (chatSession == null || TextUtils.isEmpty(chatSession.getSessionId())) {
            WBLogger.Remote.logCustom(2,
                    "MqttMessageChatForGameMgrInMain", "endReadSession", "空"+chatSession);
            return;
        }
        // The chatting user id is cleared to an empty string whichever session is ending, then
        // this session is dropped from readingSessions.
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId("");
        readingSessions.remove(chatSession.getSessionId());
    }

    /**
     * 获取最新的会话列表
     */
    public void syncSessions(final ProcCtx procCtx) {
        // Results arrive through the subscriber. onNext answers procCtx with the whole list, and
        // onError answers it with the error text.
        SessionService.getInstance().getAllFriendAndGroupSessions(new ResultSubscriber<List<Session>>() {

            @Override
            public void onNext(List<Session> oriSessions) {
                PBMessageOPSession.OPSessionList.Builder builder = PBMessageOPSession.OPSessionList.newBuilder();
                // Each stored session is copied into an OPSessionInfo, with null strings turned
                // into empty ones and null numbers into 0. hasAt is true only when the stored
                // value is 1, and the red dot is always sent as false.
                for (Session session : oriSessions) {
                    PBMessageOPSession.OPSessionInfo.Builder sessionInfo = PBMessageOPSession.OPSessionInfo.newBuilder();
                    sessionInfo.setAvatars(ResponseHelper.nullToEmpty(session.getAvatar()));
                    sessionInfo.setDraft(ResponseHelper.nullToEmpty(session.getDraft()));
                    sessionInfo.setHasAt(session.getHasAt() != null && session.getHasAt() == 1);
                    sessionInfo.setHasRedDot(false);
                    sessionInfo.setLastWatchTime(session.getLastTime() != null ? session.getLastTime() : 0);
                    sessionInfo.setName(ResponseHelper.nullToEmpty(session.getName()));
                    sessionInfo.setNotify(session.getNotify() != null ? session.getNotify() : 0);
                    sessionInfo.setSessionId(ResponseHelper.nullToEmpty(session.getSessionId()));
                    sessionInfo.setState(session.getState() != null ? session.getState() : 0);
                    sessionInfo.setSummary(ResponseHelper.nullToEmpty(session.getSummary()));
                    sessionInfo.setTime(session.getTime() != null ? session.getTime() : 0);
                    sessionInfo.setTop(session.getTop() != null ? session.getTop() : 0);
                    sessionInfo.setUnreadCount(session.getUnreadNumber());
                    sessionInfo.setChatType(session.getChatType());
                    builder.addSession(sessionInfo.build());
                }
                ProcessMessenger.getInstance().sendProcResponse(procCtx, builder.build());
            }

            @Override
            public void onError(Throwable e) {
                WBLogger.Remote.logCustom(2,
                        "MqttMessageChatForGameMgrInMain", "fetchSessions", "获取错误"+e.getMessage());
                e.printStackTrace();
                ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.toString());
            }
        });
    }

    /**
     * 记录会话读取状态
     */
    public void startReading(final MqttChatSessionModel chatSession) {
        if (chatSession == null || TextUtils.isEmpty(chatSession.getSessionId())) {
            WBLogger.Remote.logCustom(2,
                    "MqttMessageChatForGameMgrInMain", "readingSession", "空" + chatSession);
            return;
        }

        // The session id is stored as the chatting user id and marked true in readingSessions;
        // endReading undoes both.
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId(chatSession.getSessionId());
        readingSessions.put(chatSession.getSessionId(), true);
    }

    /**
     * These are the engines that receive dispatched events; dispatch iterates over a copy of this
     * set.
     */
    public Set<EngineParamsModel> engineModels = new HashSet<>();

    /**
     * Statuses 1, 2 and 7 map to the keys received, failed and denied with msgId as the value, and
     * any other code sends an empty JSON object. For example, sendAck(2, "m1") dispatches "ack"
     * with {"failed":"m1"}.
     */
    public void sendAck(int statusCode, String msgId) {
        HashMap<String, String> params = new HashMap<>();
        switch (statusCode) {
            case 1:
                params.put("received", msgId);
                break;
            case 2:
                params.put("failed", msgId);
                break;
            case 7:
                params.put("denied", msgId);
                break;
        }
        dispatch("ack", GsonHolder.getGson().toJson(params));
    }

    public final void dispatch(String action, String dataForJs) {
        if (engineModels != null) {
            // The loop runs over a copy, so models added or removed while sending do not disturb
            // it. Each model gets a route built from its engine type, its module name, the action
            // and the JSON data.
            HashSet<EngineParamsModel> engineParamsModel = new HashSet<>(engineModels);
            for (EngineParamsModel model : engineParamsModel) {
                ProcessMessenger.getInstance().sendRouterPath(model.getEngineType(), EngineRouteBuilder.build(
                        model.getEngineType(), model.getModuleName(), action, dataForJs));
            }
        }
    }

    /**
     * 更新会话草稿
     */
    public void saveDraft(MqttChatDraftModel draftModel) {
        if (draftModel == null || TextUtils.isEmpty(draftModel.getSessionId())) {
            WBLogger.Remote.logCustom(2,
                    "MqttMessageChatForGameMgrInMain", "updateStateupdateDraft", "空"+draftModel);
            return;
        }
        // This uses the same chat type default of "1" as clearUnread and passes the draft text
        // through unchanged.
        SessionService.getInstance().saveSessionDraftAsync(draftModel.getSessionId(),
                Integer.valueOf(TextUtils.isEmpty(draftModel.getChatType()) ? "1" : draftModel.getChatType()),
                draftModel.getDraft());

    }

}
