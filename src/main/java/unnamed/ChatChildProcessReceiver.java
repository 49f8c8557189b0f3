/*
 * Receives IPC messages sent to the chat child process and routes each by its numeric msgType.
 * onMessage sets the bundle's class loader, then either calls a handler here or acts inline: many
 * handlers unpack objects and pass them to the SessionHub singleton, while others update
 * RMessageService, GameInviteTeamManager or AppEventObserveManager, or post events on RxBus. All
 * eighteen types listed in the annotation have a case in the switch, and every one is marked
 * isMainThreadHandle = true; any other type is logged and ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.GroupNoticeChangeEvent;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.common.bean.RecallResultBean;
import com.zalvotec.common.psm.common.bean.RedPacketResultBean;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.socket.config.ConnectState;
import com.zalvotec.who.friend.util.TeamMessageManager;

import java.util.List;

/**
 * chat子进程的消息接收类
 * 用来接收主进程传递的各种消息
 */
@MainThreadMessageTypes(
        messageTypeList = {
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60006),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60007),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60008),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60009),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60013),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60015),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60043),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60016),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60019),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60020),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60021),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60023),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60028),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60032),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60035),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60041),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 60042),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 20022),
        })

public class ChatChildProcessReceiver implements IpcMessageListener {

    // Lazily created by getInstance; once set it is reused.
    public static ChatChildProcessReceiver instance;

    // Double-checked creation: the lock is taken only while instance is still null, and the second
    // check stops two threads from each building an instance.
    public static ChatChildProcessReceiver getInstance() {
        if (instance == null) {
            synchronized (ChatChildProcessReceiver.class) {
                if (instance == null) {
                    instance = new ChatChildProcessReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMessage(@NonNull String processName, @NonNull IPCMessage message, @Nullable IPCCallback callback) {
        int msgId = message.msgType;
        WBLogger.Local.tag("platformPolaris")
                .d("ChatChildProcessReceiver msgId = " + msgId);
        Bundle data = message.getData();
        // Without the app class loader, getSerializable could not load the app's own classes when
        // the bundle is unparcelled.
        data.setClassLoader(getClass().getClassLoader());
        switch (msgId) {
            case 60019:
                handleSessionRemove(data);
                break;
            case 60020:
                handleSessionUpdate(data);
                break;
            case 60021:
                handleSyncState(data);
                break;
            case 60006:
                handleNewMessage(data);
                break;
            case 60007:
                handleMessageUpdate(data);
                break;
            case 60013:
                handleConnectState(data);
                break;
            case 60023:
                handleTeamInvite(data);
                break;
            case 60043:
                // Missing keys read as 0 for the long and int and as null for the String.
                long buttonId = data.getLong("buttonId");
                String sid = data.getString("sid");
                int channelType = data.getInt("chatType");
                RMessageService.getInstance().updateUnifyMsgV4State(sid, ChatType
                        .getType(channelType), buttonId, null);
                // The store is updated before the event is posted, so listeners that read it see
                // the new button state.
                RxBus.get().post(new UnifyMsgButtonClickEvent(sid, buttonId, channelType));
                break;
            case 60009:
                GroupRedPacketCmdEvent groupRedPacketCmdEvent = new GroupRedPacketCmdEvent();
                // Null if the key is absent; the event is posted either way.
                groupRedPacketCmdEvent.result = (RedPacketResultBean) data.getSerializable(IntentKeys
                        .KEY_RESULT);
                RxBus.get().post(groupRedPacketCmdEvent);
                break;
            case 60016:
                RxBus.get().post(new ChatForbidEvent());
                break;
            case 60035:
                handleRecallResult(data);
                break;
            case 60008:
                RecallMsgCmdEvent recallResultEvent = new RecallMsgCmdEvent();
                // Null if the key is absent; the event is posted either way.
                recallResultEvent.result = (RecallResultBean) data.getSerializable(IntentKeys.KEY_RECALL_RESULT);
                RxBus.get().post(recallResultEvent);
                break;
            case 60028:
                handleRedDot(data);
                break;
            case 60032:
                handleVoiceConfig(data);
                break;
            case 60041: {
                handlePhoneCallResult(data);
                break;
            }
            case 60042: {
                handleUnreadCount(data);
                break;
            }
            case 20022: {
                try {
                    // Rebuilds the event object from the bundle; reflection failures are logged
                    // and nothing is notified.
                    Object event = NullChecks.fromBundle(data);
                    // Only the add and remove friend event classes are forwarded; any other
                    // rebuilt object is ignored.
                    if (event instanceof OtherAddFriendEvent) {
                        AppEventObserveManager.getInstance()
                                .notifyOtherAddFriendEventListener((OtherAddFriendEvent) event);
                    } else if (event instanceof OtherRemoveFriendEvent) {
                        AppEventObserveManager.getInstance()
                                .notifyOtherRemoveFriendEventListener((OtherRemoveFriendEvent) event);
                    }
                } catch (IllegalAccessException | InstantiationException |
                         ClassNotFoundException | NoSuchFieldException e) {
                    ErrorLogger.logException(e);
                }
                break;
            }
            case 60015: {
                // The long stored under "buttonId" is used as the server time passed to both the
                // store and the event.
                long serverTime = data.getLong("buttonId");
                String conversationId = data.getString("sid");
                final RMessageService instance = RMessageService.getInstance();
                instance.updatePlatformInviteClick(conversationId, ChatType.CHAT_TYPE_PERSONAL,
                        serverTime);
                RxBus.get()
                        .post(new PlatformInviteClickEvent(conversationId,
                                serverTime));
                break;
            }
        }
    }

    /**
     * 电话呼叫结果，交给会话中心处理
     */
    private void handlePhoneCallResult(Bundle data) {
        SessionHub.getInstance().onPhoneCallResult(data);
    }

    /**
     * 交给会话中心分发
     */
    public final void handleRecallResult(Bundle data) {
        // The whole bundle goes to SessionHub as is; this method reads nothing from it.
        SessionHub.getInstance().dispatchInviteEvent(data);
    }

    /**
     * 通知会话重置
     */
    public final void handleSyncState(Bundle data) {
        // The bundle is not read; the message only triggers a reset.
        SessionHub.getInstance().onReset();
    }

    /**
     * 连接状态变更
     */
    public final void handleConnectState(Bundle data) {
        // A missing or null state is ignored and SessionHub is not called.
        ConnectState connectState = (ConnectState) data.getSerializable(IntentKeys.KEY_CONNECT_STATE);
        if (connectState != null) {
            SessionHub.getInstance().notifyConnectState(connectState);
        }
    }

    /**
     * 会话关闭
     */
    public final void handleSessionUpdate(Bundle data) {
        // Null or missing sessions are dropped; otherwise SessionHub.onSessionClosed receives the
        // session.
        Session s = (Session) data.getSerializable(IntentKeys.KEY_SESSION);
        if (s != null) {
            SessionHub.getInstance().onSessionClosed(s);
        }
    }

    /**
     * 收到新消息
     */
    public final void handleNewMessage(Bundle data) {
        MsgItem item = (MsgItem) data.getSerializable(IntentKeys.KEY_MSG_ITEM);
        if (item != null) {
            SessionHub.getInstance().notifyNewMessage(item);
        }
    }

    /**
     * 会话打开
     */
    public final void handleSessionRemove(Bundle data) {
        // Null or missing sessions are dropped; otherwise SessionHub.onSessionOpened receives the
        // session.
        Session s = (Session) data.getSerializable(IntentKeys.KEY_SESSION);
        if (s != null) {
            SessionHub.getInstance().onSessionOpened(s);
        }
    }

    /**
     * 消息更新
     */
    public final void handleMessageUpdate(Bundle data) {
        // Like handleNewMessage, but the item goes to notifyUpdateMessage.
        MsgItem item = (MsgItem) data.getSerializable(IntentKeys.KEY_MSG_ITEM);
        if (item != null) {
            SessionHub.getInstance().notifyUpdateMessage(item);
        }
    }

    /**
     * 语音配置结果：更新通话状态并发起语音通话
     */
    public final void handleVoiceConfig(Bundle data) {
        // Nothing is done, not even the timer, when no application context is available.
        Context context = WBContext.getContext();
        if (context != null) {
            String username = data.getString(IntentKeys.KEY_SESSION_ID);
            int phoneAuthStatus = data.getInt(IntentKeys.KEY_CALL_SECONDS);
            int phoneRemainTime = data.getInt(IntentKeys.KEY_PHONE_STATUS);
            RelationVoiceConfig relationVoiceConfig = (RelationVoiceConfig) data.getSerializable(IntentKeys.KEY_DATA);
            // A positive call time (seconds) is passed on as the start value. Zero, negative or a missing
            // key (read as 0) starts the count from 0.
            if (phoneAuthStatus > 0) {
                PhoneTimeUtil.getInstance().startFrom(phoneAuthStatus);
            } else {
                PhoneTimeUtil.getInstance().start();
            }
            // The value read from KEY_PHONE_STATUS is stored as the phone status before the invite
            // is sent.
            CommunicationStatusManager.getInstance().setPhoneStatus(phoneRemainTime);
            SessionHub.getInstance().sendRelationInvite(context.getApplicationContext(), username, relationVoiceConfig);
        }
    }

    public final void handleTeamInvite(Bundle data) {
        // Defaults apply when keys are missing: team mode 1 and notify count 0.
        GameInviteTeamManager.INSTANCE.setTeamMode(data.getInt(IntentKeys.KEY_TEAM_MODE, 1));
        GameInviteTeamManager.INSTANCE.setNotifyCount(data.getInt(IntentKeys.KEY_NOTIFY_COUNT, 0));
        // The team messages are replaced wholesale with the list from the bundle.
        TeamMessageManager.INSTANCE.replaceMessages((List) data
                .getSerializable(IntentKeys.KEY_TEAM_MESSAGES));
        // The same team object is both set as current and used to update team info; it is null if
        // the key is missing.
        Team team = (Team) data.getSerializable(IntentKeys.KEY_TEAM);
        GameInviteTeamManager.INSTANCE.setCurrentTeam(team);
        GameInviteTeamManager.INSTANCE.updateTeamInfo(team);
    }

    public final void handleRedDot(Bundle data) {
        // A missing key reads as 0, which matches no case, so nothing happens; types 1 to 8 each
        // read KEY_NOTIFY_VALUE as a different type, except 6 and 8, which read nothing.
        int type = data.getInt(IntentKeys.KEY_NOTIFY_TYPE);
        switch (type) {
            case 1: // iinteract未读数变更
                boolean needRequestRedDot = data.getBoolean(IntentKeys.KEY_NOTIFY_VALUE);
                AppEventObserveManager.getInstance().notifyIInteractRednot(needRequestRedDot);
                break;
            case 2: // 游戏消息红点
                boolean isNeedShow = data.getBoolean(IntentKeys.KEY_NOTIFY_VALUE);
                AppEventObserveManager.getInstance().notifyGameMessageRedDot(isNeedShow);
                break;
            case 3: // iFeed未读数变更
                boolean needRequestFeedRedDot = data.getBoolean(IntentKeys.KEY_NOTIFY_VALUE);
                AppEventObserveManager.getInstance().notifyIFeedReadRefresh(needRequestFeedRedDot);
                break;
            case 4: // 刷新通知未读数
                String noticeAction = data.getString(IntentKeys.KEY_NOTIFY_VALUE);
                NoticeEvent redDotEvent = new NoticeEvent();
                redDotEvent.type = noticeAction;
                RxBus.get().post(redDotEvent);
                break;
            case 5:
                MqttGroupCMDEvent event = (MqttGroupCMDEvent) data.getSerializable(IntentKeys.KEY_NOTIFY_VALUE);
                AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(event);
                break;
            case 6: // iInteract数量清空
                // Passes 0 as the new count.
                AppEventObserveManager.getInstance().notifyIInteractReadRefresh(0);
                break;
            case 7: // 正在输入中
                InputStatusBean inputStatusBean = (InputStatusBean) data.getSerializable(IntentKeys.KEY_NOTIFY_VALUE);
                RxBus.get().post(new InputStatusEvent(inputStatusBean));
                break;
            case 8: // 群公告变更
                RxBus.get().post(new GroupNoticeChangeEvent());
                break;
        }
    }

    public final void handleUnreadCount(Bundle data) {
        // The int under KEY_PHONE_REMAIN_TIME, 0 if missing, is stored as the phone status.
        int remainCount = data.getInt(IntentKeys.KEY_PHONE_REMAIN_TIME);
        CommunicationStatusManager.getInstance().setPhoneStatus(remainCount);

    }
}
