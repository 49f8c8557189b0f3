/*
 * Process-wide singleton that implements ChatApi mostly by forwarding each call to another
 * manager: observers go to DBModule, connection listeners to ImManager, team invites to
 * GameInviteMonitor and cross-process requests to GameIpcClient. It keeps two pieces of state of
 * its own: a map from voice channel id to member ids, filled by updateRoomMembers and read by
 * isMemberInAnyRoom, and the inviting flag, which allows one voice-config request at a time.
 * inviteToVoice holds the main logic. It checks the call and room states, requests a config, fills
 * in defaults and hands the result to RelationVoiceManager.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.storage.db.DBModule;
import com.zalvotec.common.core.storage.db.event.HasChattedEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.RSessionService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理类
 */
public class VoicePluginManager implements ChatApi {

    private static volatile VoicePluginManager instance;
    /**
     * Keyed by voice channel id; each value is the list the caller passed to updateRoomMembers,
     * stored without copying, and clearRoomMembers drops every channel at once.
     */
    private Map<String, List<String>> roomMembers = new HashMap<>();
    /**
     * Guards against overlapping config requests; set before the request and cleared by every
     * callback path.
     */
    private boolean inviting;

    /**
     * Double-checked lazy init; the field is volatile, so other threads see a fully built
     * instance.
     */
    public static VoicePluginManager getInstance() {
        if (instance == null) {
            synchronized (VoicePluginManager.class) {
                if (instance == null) {
                    instance = new VoicePluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the provider up by route on every call rather than keeping it.
     */
    private static boolean isAudioRoomPlaying3() {
        return ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).isAudioRoomPlaying();
    }

    @Override
    public void registerMessageObserver(String sessionId,int sessionType, MessageObserver observer) {
        // Scoped to one session id and session type, which removeMessageObserver takes as well.
        DBModule.getInstance().registerMessageObserver(sessionId, sessionType,observer);
    }

    @Override
    public void unregisterNewMessageObserver(SessionListener observer) {
        DBModule.getInstance().removeNewMessageObserver(observer);
    }

    public void clearRoomMembers() {
        roomMembers.clear();
    }

    @Override
    public void addChannelListener(ConnectStateListener listener) {
        ImManager.getInstance().getListenerCenter().addConnectListener(listener);
    }

    @Override
    public void removeChannelListener(ConnectStateListener listener) {
        ImManager.getInstance().getListenerCenter().removeConnectListener(listener);
    }

    @Override
    public void removeMessageObserver(String sessionId,int sessionType, MessageObserver observer) {
        DBModule.getInstance().removeMessageObserver(sessionId, sessionType, observer);
    }

    @Override
    public void inviteToVoice(Context context, final String sessionId) {
        // A null context returns before anything else, including the permission report at the end,
        // so no toast or tracking happens.
        if (context == null) {
            return;
        }
        // Two layers of checks: a non-zero phone status shows tip 1. Otherwise a non-zero
        // environment status, an ongoing communication, membership in the current team or a
        // playing audio room shows tip 2.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 0) {
            if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 0
                    && !CommunicationStatusManager.getInstance().isCommunicating()
                    && !GameInviteTeamManager.INSTANCE.isInCurrentTeam()
                    && !isAudioRoomPlaying3()) {
                // While a request is in flight, further calls skip the request silently but still
                // reach the permission report below.
                if (!inviting) {
                    inviting = true;
                    ServiceAccess2.getService().getRelationVoiceConfig(UserSession.getUid(), sessionId, 1)
                            .compose(SchedulerProvider2.mainThread())
                            .subscribe(new HttpResultCallback<RelationVoiceConfig>() {
                                @Override
                                public void onSuccess(RelationVoiceConfig relationVoiceConfig, String message) {
                                    // A null config is ignored, but inviting is still cleared.
                                    if (relationVoiceConfig != null) {
                                        // Non-positive timelines fall back to defaults: a config
                                        // with timeline1 0 and timeline2 75 ends up with 50 and
                                        // 75.
                                        if (relationVoiceConfig.getTimeline1() <= 0) {
                                            relationVoiceConfig.setTimeline1(50);
                                        }
                                        if (relationVoiceConfig.getTimeline2() <= 0) {
                                            relationVoiceConfig.setTimeline2(60);
                                        }
                                        // The user status is forced to 1 before the config is
                                        // stored, and the config, channel id and session id are
                                        // all set before reportStart runs.
                                        relationVoiceConfig.setUserStatus(1);
                                        RelationVoiceManager.getInstance().setConfig(relationVoiceConfig);
                                        RelationVoiceManager.getInstance().setVoiceChannelId(relationVoiceConfig.getVoiceChannelId());
                                        RelationVoiceManager.getInstance().setSessionId(sessionId);
                                        StatReporter.getInstance().reportStart();
                                    }
                                    // Cleared on success, failure and exception alike, so a later
                                    // call can start a new request.
                                    inviting = false;
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg, RelationVoiceConfig relationVoiceConfig) {
                                    inviting = false;
                                }

                                @Override
                                public void onException(Throwable e) {
                                    e.printStackTrace();
                                    inviting = false;
                                }
                            });
                }
            } else {
                WBLogger.logCustom(2, "phone-problem", "VoicePluginFragment---environment status为:"
                        + CommunicationStatusManager.getInstance().getEnvironmentStatus() + "游戏中：" + CommunicationStatusManager.getInstance().isCommunicating() + "语音中：" + isAudioRoomPlaying3());
                AppToastUtil.show(context.getString(R.string.str_phone_not_send_invite_tip_2));
            }
        } else {
            WBLogger.logCustom(2, "phone-problem", "VoicePluginFragment---phoneStatus:" + CommunicationStatusManager.getInstance().getPhoneStatus());
            AppToastUtil.show(context.getString(R.string.str_phone_not_send_invite_tip_1));
        }
        // Reached on every path with a non-null context, whether or not a request was sent.
        TrackEventReporter.reportPermission(context, "mic", "normal", "allow", "");
    }

    @Override
    public void checkVoiceCallActive(Consumer<Boolean> callback) {
        // Answers synchronously on the calling thread with the current value.
        callback.accept(CommunicationStatusManager.getInstance().isVoiceCallActive());
    }

    @Override
    public void onCallEnded() {

    }

    @Override
    public void sendRelationInvite(Context context,String sessionId, RelationVoiceConfig relationVoiceConfig) {
        MessageRedDotManager.getInstance().sendVoiceInvite(context, sessionId, relationVoiceConfig);
    }

    @Override
    public void updateRoomMembers(String voiceChannelId, ArrayList<String> members) {
        // Replaces any earlier list for the same channel, then posts the new list on RxBus as a
        // StringListBox.
        roomMembers.put(voiceChannelId, members);
        RxBus.get().post(new StringListBox(members));
    }

    @Override
    public void onVoiceEnd() {

    }

    @Override
    public void onRoomLeft(String voiceChannelId) {

    }

    @Override
    public void onMemberLeft(String voiceChannelId) {

    }

    @Override
    public void clearGameInvites() {
        // The invites the plugins are told about are GameInviteTeamManager's notify count.
        GameInviteTeamManager.INSTANCE.resetNotifyCount();
    }

    @Override
    public void clearUnread(String sessionId,int sessionType) {
        RSessionService.getInstance().clearSessionUnread(sessionId, sessionType,true);
    }

    @Override
    public void addTeamInviteListener(TeamInviteListener listener) {
        GameInviteMonitor.getInstance().addListener(listener);
    }

    @Override
    public void unregisterRoomChatObserver(String voiceChannelId, MessageObserver observer) {
        DBModule.getInstance().removeRoomChatMessageObserver(voiceChannelId, observer);
    }

    @Override
    public void registerMessageObserver(MessageObserver observer) {
        DBModule.getInstance().registerMessageObserver(observer);
    }

    @Override
    public void unregisterMessageObserver(MessageObserver observer) {
        DBModule.getInstance().removeMessageObserver(observer);
    }

    @Override
    public void registerRoomChatObserver(String voiceChannelId, MessageObserver observer) {
        DBModule.getInstance().registerRoomChatMessageObserver(voiceChannelId, observer);
    }

    @Override
    public void sendStatus(int status) {
        MessageRedDotManager.getInstance().sendVoiceStatus(status);
    }

    @Override
    public void registerNewMessageObserver(SessionListener observer) {
        DBModule.getInstance().registerNewMessageObserver(observer);
    }

    @Override
    public void sendMessage(WBMessage message) {
        // Null messages and format 10000 skip the first-chat bookkeeping, but every message, null
        // included, is still passed to ChatMsgMgr below.
        if (message != null && message.getFormat() != 10000) {
            // Runs only while hasChattedWith reports no earlier chat with the recipient, whose id
            // serves as the session id for both events and for the service-message flag.
            if (!UserInfoSPManager.getInstance().hasChattedWith(message.getTo())) {
                String sesssionId = message.getTo();
                RxBus.get().post(new ChatSessionEvent(sesssionId));

                // The flag is written only when it is not already set.
                if (!UserInfoSPManager.getInstance().isServiceMessageSent(sesssionId)) {
                    UserInfoSPManager.getInstance().setServiceMessageSent(sesssionId, true);
                }

                RxBus.get().post(new HasChattedEvent(sesssionId, true));
            }
        }
        ChatMsgMgr.getInstance().sendMessage(message, null);
    }

    @Override
    public void saveSessionDraft(String sessionId, int type, String draft) {
        // Any Exception from the draft save is printed and swallowed, so callers see no failure
        // from it.
        try {
            SessionService.getInstance().saveSessionDraft(sessionId, type,draft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openChatRoom(Context context, MsgItem msgItem) {
        // Nothing happens when no report URL is configured, nor for messages from outside a chat
        // room.
        String path = AppInfoSpManager.getInstance().getReportUrl();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!msgItem.isChatRoomMessage()) {
            return;
        }
        // The session, server message id and sender become report arguments, while bizSign and
        // from are fixed; all are stored in WebViewArgumentsManager before the path is opened.
        Map<String, Object> sperateParams = new HashMap<>();
        sperateParams.put("relationId", msgItem.getSessionId());
        sperateParams.put("reportBizEvidence", msgItem.getServerMsgId());
        sperateParams.put("reportAccusedToken", msgItem.getFromId());
        sperateParams.put("bizSign", "message-chat-chattingroom");
        sperateParams.put("from", "message-chat-chattingroom");
        WebViewArgumentsManager.getInstance().setWebViewArgs(sperateParams);
        RouteNavigator.navigate(context, path);
    }

    @Override
    public void setMatchState(String mode, String state) {
        MatchStateHelper.update(mode, state);
    }

    @Override
    public boolean isMemberInAnyRoom(String memberId) {
        // A linear scan of every channel's list; null and empty lists are skipped, and a member
        // found in any one channel returns true at once.
        for (List<String> members : roomMembers.values()) {
            if (members != null && !members.isEmpty() && members.contains(memberId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeTeamInviteListener(TeamInviteListener listener) {
        GameInviteMonitor.getInstance().removeListener(listener);
    }

    @Override
    public void sendWeakMessage(String message, String sessionId) {
        MatchStateHelper.sendWeakMessage(message, sessionId);
    }

    @Override
    public void cancelCall() {
        GameInviteMonitor.getInstance().cancelCall();
    }

    /**
     * 60036 / 60037: MessageRedDotManager keeps this process under tag for voice invites (60032)
     * and status (60042), and pushes the running call's config at once.
     */
    @Override
    public void attach(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, tag);
        GameIpcClient.getInstance().sendBundle(60036, bundle);
    }

    @Override
    public void detach(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_TAG, tag);
        GameIpcClient.getInstance().sendBundle(60037, bundle);
    }

    /**
     * 60022: the main process answers with 60023 (team mode, notify count, team, messages) while
     * in a team.
     */
    @Override
    public void refresh() {
        GameIpcClient.getInstance().sendRequest(60022);
    }
}
