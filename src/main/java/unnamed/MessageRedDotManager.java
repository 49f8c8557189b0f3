/*
 * Runs in the main process as a hub between plugin processes and the app's message, session, call
 * and notice sources. Plugins send IPC messages that onMessage routes by type, either to register
 * or unregister themselves in one of five observer maps or to ask for actions such as saving
 * drafts, clearing unread counts or opening screens. Each observer map links a key sent by the
 * plugin to that plugin's process name. Listener callbacks and RxBus subscriptions read these maps
 * and send one outgoing IPC message per distinct process. A source listener is attached on each
 * registration and detached only when its map becomes empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.core.storage.db.DBModule;
import com.zalvotec.common.core.storage.db.event.GroupNoticeChangeEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.RSessionService;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.util.TeamMessageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 主进程中处理 IPC 消息，并把消息、会话、通话等事件转发给已注册的插件进程。
 */
@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60001),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60002),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60004),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60003),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60005),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60010),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60011),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60012),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60014),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60017),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60018),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60022),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60024),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60026),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60029),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60027),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60030),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60031),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60033),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60034),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60036),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60037),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60038),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60039),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 60040)
})
public class MessageRedDotManager implements IpcMessageListener, MessageObserver, ConnectStateListener, SessionListener, EventInterfaceContract.IRefreshFeedRednotListener, EventInterfaceContract.IInteractRednotListener, EventInterfaceContract.IGameMessageRedDotListener, EventInterfaceContract.IMqttGroupCMDEventListener, EventInterfaceContract.IInteractReadRefreshListener {
    // Key is the session id and tag joined as "sessionId_tag", and the value is the plugin process
    // name; this map is the target list for new and updated messages and for most chat-side
    // notices.
    public Map<String, String> chatObservers = new HashMap<>();
    // Key is the plugin's tag; this map is the target list for session open, close and reset and
    // for red-dot notices of types 1 to 4.
    public Map<String, String> newMessageObservers = new HashMap<>();
    // Key is the plugin's tag; only connectState reads it.
    public Map<String, String> connectStateObservers = new HashMap<>();

    // This same map instance is handed to gameInviteCallback, so the callback sees each put and
    // remove made here.
    public Map<String, String> gameInviteObservers = new HashMap<>();
    // Key is the room id sent as the tag; read by sendVoiceInvite and sendVoiceStatus.
    public Map<String, String> voiceObservers = new HashMap<>();

    // Added to GameInviteMonitor on each game-invite registration and removed once
    // gameInviteObservers is empty.
    public GameInviteSessionTask gameInviteCallback = new GameInviteSessionTask(gameInviteObservers);

    // Subscribes this object to RxBus and to five AppEventObserveManager listener types right
    // away. Listeners for messages, sessions and connection state are attached later, during
    // plugin registration.
    public MessageRedDotManager() {
        RxBus.get().register(this);
        AppEventObserveManager.getInstance().registerIInteractRednotListener(this);
        AppEventObserveManager.getInstance().registerGameMessageRedDotListener(this);
        AppEventObserveManager.getInstance().registerFeedReadRefreshListener(this);
        AppEventObserveManager.getInstance().registerIMqttGroupCMDEventListener(this);
        AppEventObserveManager.getInstance().registerIInteractReadRefreshListener(this);
    }

    // Assigned once by getInstance; the constructor runs again only if this is still null.
    public static MessageRedDotManager instance;

    // Double-checked locking, so concurrent first calls create a single instance under the class
    // lock, while later calls skip the lock.
    public static MessageRedDotManager getInstance() {
        if (instance == null) {
            synchronized (MessageRedDotManager.class) {
                if (instance == null) {
                    instance = new MessageRedDotManager();
                }
            }
        }
        return instance;
    }

    //收到Ipc消息
    @Override
    public void onMessage(@NonNull String ipcPluginName, @NonNull IPCMessage eventContent, @Nullable IPCCallback ipcCallback) {
        // Every type handled in the switch must also be listed in @MainThreadMessageTypes on this class. Any
        // other type is ignored.
        int msgId = eventContent.msgType;
        WBLogger.Local.tag("platformPolaris").d("PolarisMainHandleChatMessage msgId = " + msgId);
        Bundle bundle = eventContent.getData();
        // Bundle values that came from another process are unparcelled lazily, and app classes
        // such as MsgItem or WBMessage can only be rebuilt with this class loader. It must be set
        // before any getSerializable or getParcelable below.
        bundle.setClassLoader(this.getClass().getClassLoader());

        // Register cases store the caller's process name (ipcPluginName) so that later events
        // reach that process. Paired types, 60002/60004 and 60003/60005, share one handler. Any
        // type without a case falls through and nothing is done.
        switch (msgId) {
            case 60001:
                saveOfflineMessagesForWb(bundle);
                break;
            case 60010:
                saveOfflineMessages(bundle);
                break;
            case 60033:
                registerGameInviteObserver(bundle, ipcPluginName);
                break;
            case 60034:
                unregisterGameInviteObserver(bundle, ipcPluginName);
                break;
            case 60002:
            case 60004:
                registerChatObserver(bundle, ipcPluginName);
                break;
            case 60003:
            case 60005:
                unregisterChatObserver(bundle);
                break;
            case 60011:
                registerConnectStateObserver(bundle, ipcPluginName);
                break;
            case 60012:
                unregisterConnectStateObserver(bundle);
                break;
            case 60014:
                quitRoomChat2(bundle);
                break;

            case 60017:
                registerNewMessageObserver2(bundle, ipcPluginName);
                break;
            case 60018:
                unregisterNewMessageObserver(bundle);
                break;
            case 60031:
                handleOpenSessionDialog(bundle);
                break;
            case 60038:
                handleSessionRefresh(bundle);
                break;
            case 60039:
                handleRefreshSessions(bundle);
                break;
            case 60027:
                handleShowMessage(bundle);
                break;
            case 60029:
                handleSetGroupMembers2(bundle);
                break;
            case 60022:
                sendGameInviteTeamState();
                break;
            case 60024:
                // getInt returns 0 when the key is missing, so the notify count is reset to 0 in
                // that case.
                int count = bundle.getInt(IntentKeys.KEY_NOTIFY_COUNT);
                GameInviteTeamManager.INSTANCE.setNotifyCount(count);
                break;
            case 60036:
                registerVoiceObserver(bundle, ipcPluginName);
                break;
            case 60037:
                unregisterVoiceObserver(bundle, ipcPluginName);
                break;
            case 60030:
                saveSessionDraft2(bundle);
                break;
            case 60026:
                clearSessionUnread2(bundle);
                break;
            case 60040:
                // Answers only the asking process, with type 60041 and a single boolean taken from
                // the current call state.
                Bundle replyBundle = new Bundle();
                replyBundle.putBoolean("isOnThePhone", CommunicationStatusManager.getInstance().isVoiceCallActive());
                ProcessMessenger.getInstance().sendMessageByProcessName(ipcPluginName, 60041, replyBundle);
                break;
        }
    }

    // 拨打电话邀请
    public void sendVoiceInvite(Context context, String roomId, RelationVoiceConfig config) {
        // Copying the values into a set means that a process registered under several room ids
        // still gets one message. For example, {r1→p, r2→p, r3→q} sends twice, to p and to q, and
        // each message carries the same room id, config and call state.
        Set<String> observers = new HashSet<>(voiceObservers.values());
        for (String pluginName : observers) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.KEY_SESSION_ID, roomId);
            bundle.putSerializable(IntentKeys.KEY_DATA, config);
            bundle.putInt(IntentKeys.KEY_CALL_SECONDS, PhoneTimeUtil.getInstance().getSeconds());
            bundle.putInt(IntentKeys.KEY_PHONE_STATUS, CommunicationStatusManager.getInstance().getPhoneStatus());
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60032, bundle);
        }
    }

    //发送通话状态
    public void sendVoiceStatus(int phoneStatus) {
        // Sends only the given status to each distinct voice observer process, with type 60042.
        Set<String> observers = new HashSet<>(voiceObservers.values());
        for (String pluginName : observers) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.KEY_PHONE_STATUS, phoneStatus);
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60042, bundle);
        }
    }

    // The new plugin receives the current call right away through sendVoiceConfig, and only if a
    // call is in progress.
    public final void registerVoiceObserver(Bundle bundle, String ipcPluginName) {
        String roomId = bundle.getString(IntentKeys.KEY_TAG);
        voiceObservers.put(roomId, ipcPluginName);
        sendVoiceConfig(ipcPluginName);
    }

    // Only the room-id key is used. Removing one room id leaves other entries for the same process
    // in place.
    public final void unregisterVoiceObserver(Bundle bundle, String ipcPluginName) {
        String roomId = bundle.getString(IntentKeys.KEY_TAG);
        voiceObservers.remove(roomId);
    }

    // Adds the shared callback on every registration, not only the first.
    public final void registerGameInviteObserver(Bundle bundle, String ipcPluginName) {
        String roomId = bundle.getString(IntentKeys.KEY_TAG);
        gameInviteObservers.put(roomId, ipcPluginName);
        GameInviteMonitor.getInstance().addListener(gameInviteCallback);
    }

    // The callback stays attached while any room id is still registered, and is detached when the
    // map becomes empty.
    public final void unregisterGameInviteObserver(Bundle bundle, String ipcPluginName) {
        String roomId = bundle.getString(IntentKeys.KEY_TAG);
        gameInviteObservers.remove(roomId);
        if (gameInviteObservers.size() == 0) {
            GameInviteMonitor.getInstance().removeListener(gameInviteCallback);
        }
    }

    // Like the other register methods, this attaches this object as an ImManager connection
    // listener each time. The map records which process gets connectState updates.
    public final void registerConnectStateObserver(Bundle bundle, String ipcPluginName) {
        String sessionId = bundle.getString(IntentKeys.KEY_TAG);
        connectStateObservers.put(sessionId, ipcPluginName);
        ImManager.getInstance().addConnectListener(this);
    }

    // Detaches the connection listener only after the last tag is removed.
    public final void unregisterConnectStateObserver(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_TAG);
        connectStateObservers.remove(sessionId);
        if (connectStateObservers.size() == 0) {
            ImManager.getInstance().removeConnectListener(this);
        }
    }

    // Reads the literal key "roomId" rather than an IntentKeys constant. The request result is
    // delivered on the main scheduler. Success does nothing, and failures or exceptions are only
    // logged.
    public final void quitRoomChat2(Bundle bundle) {
        String sessionId = bundle.getString("roomId");
        ApiServiceProvider.getInstance().providerDbApiService().quitRoomChat(sessionId, "message_bubble").compose(SchedulerProvider2.getMainScheduler()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonObject, String msg) {
            }

            @Override
            public void onFail(int status, String msg, JsonElement jsonObject) {
                WbMqttLogger.logDebug("onFail " + msg, "quitRoomChat1");
            }

            @Override
            public void onException(Throwable e) {
                WbMqttLogger.logDebug("onException " + e.getMessage(), "quitRoomChat1");
            }
        });
    }

    // Defaults to 0 if the chat type is missing. The sessionId and chatType pair must match the
    // session's stored chat type for the clear to hit it.
    public final void clearSessionUnread2(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_SESSION_ID);
        int chatType = bundle.getInt(IntentKeys.KEY_CHAT_TYPE);
        RSessionService.getInstance().clearSessionUnread(sessionId, chatType, true);
    }

    // The draft text travels under KEY_DATA and is passed through unchanged, null included.
    public final void saveSessionDraft2(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_SESSION_ID);
        int chatType = bundle.getInt(IntentKeys.KEY_CHAT_TYPE);
        String draft = bundle.getString(IntentKeys.KEY_DATA);
        VoicePluginManager.getInstance().saveSessionDraft(sessionId, chatType, draft);
    }

    // The bundle is not read; every call simply clears the room members.
    public final void handleRefreshSessions(Bundle bundle) {
        VoicePluginManager.getInstance().clearRoomMembers();
    }

    // If no activity is in the foreground, the request is dropped without unparcelling the item.
    public final void handleShowMessage(Bundle bundle) {
        if (ActivityUtils.getCurrentActivity() != null) {
            MsgItem msgItem = (MsgItem) bundle.getSerializable(IntentKeys.KEY_MSG_ITEM);
            VoicePluginManager.getInstance().openChatRoom(ActivityUtils.getCurrentActivity(), msgItem);
        }
    }

    // Sends nothing unless the user is in a current team. The reply goes out through
    // sendIpcMessage as type 60023, not to the requesting process by name.
    private void sendGameInviteTeamState() {
        boolean isInCurTeam = GameInviteTeamManager.INSTANCE.isInCurrentTeam();
        if (!isInCurTeam) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.KEY_TEAM_MODE, GameInviteTeamManager.INSTANCE.getTeamMode());
        bundle.putInt(IntentKeys.KEY_NOTIFY_COUNT, GameInviteTeamManager.INSTANCE.getNotifyCount());
        bundle.putSerializable(IntentKeys.KEY_CURRENT_TEAM, GameInviteTeamManager.INSTANCE.getCurrentTeam());
        // The cast lets putSerializable accept the list. It fails at runtime if getMessageList
        // returns a non-Serializable list.
        bundle.putSerializable(IntentKeys.KEY_TEAM_MESSAGES, (Serializable) TeamMessageManager.INSTANCE.getMessageList());
        IPCMessage eventMessage = IPCMessage.obtain();
        eventMessage.msgType = 60023;
        eventMessage.setData(bundle);
        ProcessMessenger.getInstance().sendIpcMessage(eventMessage);
    }

    // Forwards the text in KEY_DATA as a weak message to the session in KEY_SESSION_ID.
    public final void handleSessionRefresh(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_SESSION_ID);
        String content = bundle.getString(IntentKeys.KEY_DATA);
        VoicePluginManager.getInstance().sendWeakMessage(content, sessionId);
    }

    // Needs a foreground activity to host the voice invite. Without one, the request is ignored.
    public final void handleOpenSessionDialog(Bundle bundle) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            String roomId = bundle.getString(IntentKeys.KEY_SESSION_ID);
            VoicePluginManager.getInstance().inviteToVoice(activity, roomId);
        }
    }

    public final void handleSetGroupMembers2(Bundle bundle) {
        if (ActivityUtils.getCurrentActivity() != null) {
            // Both values are raw casts. The member list is an untyped ArrayList, and the room id
            // is read with getSerializable even though it is a String.
            ArrayList groupMemberModels = (ArrayList) bundle.getSerializable(IntentKeys.KEY_DATA);
            String roomId = (String) bundle.getSerializable(IntentKeys.KEY_TAG);
            VoicePluginManager.getInstance().updateRoomMembers(roomId, groupMemberModels);
        }
    }

    // Reads the literal keys "chatType" and "msg". A missing or empty list returns before any
    // loader call, so no callback fires.
    public final void saveOfflineMessages(Bundle bundle) {
        int chatType = bundle.getInt("chatType");
        List<String> msgStringList = bundle.getStringArrayList("msg");
        if (msgStringList == null || msgStringList.isEmpty()) {
            return;
        }
        // The int is converted with ChatType.getType before saving. Completion needs no action,
        // and errors are only logged with the description.
        IMMessageLoader.getInstance().saveMessages(ChatType.getType(chatType), msgStringList, new OfflineSaveCallback() {
            @Override
            public void completed() {

            }

            @Override
            public void error(String desc) {
                OfflineMsgLogger.logError("saveOfflineMsg error " + desc, "PolarisMainHandleChatMessage");
            }
        });
    }

    // Each distinct new-message observer process gets the opened session as type 60019.
    @Override
    public void onSessionOpened(Session session) {
        Set<String> observers = new HashSet<>(this.newMessageObservers.values());
        for (String pluginName : observers) {
            Bundle data = new Bundle();
            data.putSerializable(IntentKeys.KEY_SESSION, session);
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60019, data);
        }
    }

    // Mirrors onSessionOpened but sends type 60020.
    @Override
    public void onSessionClosed(Session session) {
        Set<String> observers = new HashSet<>(this.newMessageObservers.values());
        for (String pluginName : observers) {
            Bundle data = new Bundle();
            data.putSerializable(IntentKeys.KEY_SESSION, session);
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60020, data);
        }
    }

    // Attaches this object as a DBModule new-message observer on each registration, which makes
    // the session callbacks and onReset reach this class.
    public final void registerNewMessageObserver2(Bundle bundle, String ipcPluginName) {
        String sessionId = bundle.getString(IntentKeys.KEY_TAG);
        newMessageObservers.put(sessionId, ipcPluginName);
        DBModule.getInstance().registerNewMessageObserver(this);
    }

    // DBModule keeps calling this object until the last tag is removed.
    public final void unregisterNewMessageObserver(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_TAG);
        newMessageObservers.remove(sessionId);
        if (newMessageObservers.size() == 0) {
            DBModule.getInstance().removeNewMessageObserver(this);
        }
    }

    // Sends type 60021 with an empty bundle. Receivers get only the signal.
    @Override
    public void onReset() {
        Set<String> observers = new HashSet<>(this.newMessageObservers.values());
        for (String pluginName : observers) {
            Bundle data = new Bundle();
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60021, data);
        }
    }

    // All red-dot refreshes share type 60028 and differ by KEY_NOTICE_TYPE. Here the type is 2 and
    // the value is the boolean showDot.
    @Override
    public void refreshGameMessage(boolean showDot) {
        Set<String> set = new HashSet<>(this.newMessageObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 2);
            bundle.putBoolean(IntentKeys.KEY_NOTICE_VALUE, showDot);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
        }
    }

    // Notice type 1 with the boolean showDot, sent to new-message observers.
    @Override
    public void refreshInteract(boolean showDot) {
        Set<String> set = new HashSet<>(this.newMessageObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 1);
            bundle.putBoolean(IntentKeys.KEY_NOTICE_VALUE, showDot);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
        }
    }

    // Notice type 3 with the boolean showDot, sent to new-message observers.
    @Override
    public void refreshFeedRedNot(boolean showDot) {
        Set<String> set = new HashSet<>(this.newMessageObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 3);
            bundle.putBoolean(IntentKeys.KEY_NOTICE_VALUE, showDot);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
        }
    }

    // Goes to chat observers, not new-message observers, as notice type 6. The parm argument is
    // not sent.
    @Override
    public void refreshRedNot(int parm) {
        Set<String> set = new HashSet<>(this.chatObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 6);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
        }
    }


    // Only the two listed event types are forwarded, as notice type 4 with the type string as the
    // value. Null events and any other type are dropped.
    @Subscribe
    public void noticeEventListener(NoticeEvent event) {
        if (event != null && ("interact_message".equals(event.type) || "luluCat".equals(event.type))) {
            Set<String> set = new HashSet<>(this.newMessageObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 4);
                bundle.putString(IntentKeys.KEY_NOTICE_VALUE, event.type);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
            }
        }


    }

    // Forwards only when running in the main process, as notice type 8 with no payload, to chat
    // observers.
    @Subscribe
    public void changeNotice(GroupNoticeChangeEvent groupNoticeChangeEvent) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 8);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
            }
        }
    }

    // In the main process, each chat observer process gets an empty message of type 60016.
    @Subscribe
    public void chatForbid(ChatForbidEvent chatForbidEvent) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60016, bundle);
            }
        }
    }

    // Needs the main process, a non-null event and a non-null bean. The bean is sent as notice
    // type 7.
    @Subscribe
    public void handleInputStatus(InputStatusEvent event) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext()) && event != null && event.bean != null) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 7);
                bundle.putSerializable(IntentKeys.KEY_NOTICE_VALUE, event.bean);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
            }
        }
    }

    // Returns early on a null event or result. It then forwards the result as type 60009 only from
    // the main process.
    @Subscribe
    public void handleGroupRedPacketCmdEvent(GroupRedPacketCmdEvent redPacketEvent) {
        if (redPacketEvent == null || redPacketEvent.result == null) {
            return;
        }
        boolean mainProcess = AppProcessUtils.isMainProcess(WBContext.getContext());
        if (mainProcess) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentKeys.KEY_DATA, redPacketEvent.result);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60009, bundle);
            }
        }
    }

    // Unlike the red-packet handler, this one does not check the event or result for null before
    // forwarding it as type 60008.
    @Subscribe
    public void handleRecallMsgCmdEvent(RecallMsgCmdEvent redPacketEvent) {
        boolean mainProcess = AppProcessUtils.isMainProcess(WBContext.getContext());
        if (mainProcess) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentKeys.KEY_RECALL_DATA, redPacketEvent.result);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60008, bundle);
            }
        }
    }

    // Packs the event's name as "sid" and its timestamp as "buttonId" under type 60015. There is
    // no main-process check here.
    @Subscribe
    public void handlePlatformInviteMsgRefresh(PlatformInviteClickEvent platformInviteClickEvent) {
        if (platformInviteClickEvent != null) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", platformInviteClickEvent.name);
                bundle.putLong("buttonId", platformInviteClickEvent.timestamp);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60015, bundle);
            }
        }
    }

    // The whole event object goes into the bundle as notice type 5, so it must be Serializable.
    @Override
    public void mqttGroupCMDEventListener(MqttGroupCMDEvent event) {
        if (event != null) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentKeys.KEY_NOTICE_TYPE, 5);
                bundle.putSerializable(IntentKeys.KEY_NOTICE_VALUE, event);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60028, bundle);
            }
        }
    }

    // Sends sid, buttonId and chatType under type 60043 to each chat observer process.
    @Subscribe
    public void handleUnifyMsgV4Refresh(UnifyMsgButtonClickEvent unifyMsgButtonClickEvent) {
        if (unifyMsgButtonClickEvent != null) {
            Set<String> set = new HashSet<>(this.chatObservers.values());
            for (String serviceName : set) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", unifyMsgButtonClickEvent.sid);
                bundle.putLong("buttonId", unifyMsgButtonClickEvent.buttonId);
                bundle.putInt("chatType", unifyMsgButtonClickEvent.chatType);
                ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60043, bundle);
            }
        }
    }

    /**
     * 通话中时，把当前通话配置发送给刚注册的插件
     *
     * @param ipcPluginName
     */
    public final void sendVoiceConfig(String ipcPluginName) {
        // Returns unless the phone status is 1 or 2. The call state is then sent as type 60032,
        // the same type and fields that sendVoiceInvite uses.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() != 1 && CommunicationStatusManager.getInstance().getPhoneStatus() != 2) {
            return;
        }
        String sessionId = RelationVoiceManager.getInstance().getCurrentRoomId();
        RelationVoiceConfig config = RelationVoiceManager.getInstance().getVoiceConfig();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_SESSION_ID, sessionId);
        bundle.putSerializable(IntentKeys.KEY_DATA, config);
        bundle.putInt(IntentKeys.KEY_CALL_SECONDS, PhoneTimeUtil.getInstance().getSeconds());
        bundle.putInt(IntentKeys.KEY_PHONE_STATUS, CommunicationStatusManager.getInstance().getPhoneStatus());
        ProcessMessenger.getInstance().sendMessageByProcessName(ipcPluginName, 60032, bundle);
    }

    // The key is built by the same format as in unregisterChatObserver. For example, session "s1"
    // and tag "t" give "s1_t", and a null session id gives "null_t".
    public final void registerChatObserver(Bundle bundle, String ipcPluginName) {
        String sessionId = bundle.getString(IntentKeys.KEY_SESSION_ID);
        String tag = bundle.getString(IntentKeys.KEY_TAG);
        chatObservers.put(String.format("%1$s_%2$s", sessionId, tag), ipcPluginName);
        DBModule.getInstance().registerMessageObserver(this);
    }

    // Removal works only if the session id and tag match those used at registration. The DB
    // message observer is detached when the map is empty.
    public final void unregisterChatObserver(Bundle bundle) {
        String sessionId = bundle.getString(IntentKeys.KEY_SESSION_ID);
        String tag = bundle.getString(IntentKeys.KEY_TAG);
        chatObservers.remove(String.format("%1$s_%2$s", sessionId, tag));
        if (chatObservers.size() == 0) {
            DBModule.getInstance().removeMessageObserver(this);
        }
    }


    // Each distinct chat observer process gets the stored message as type 60006.
    @Override
    public void notifyNewMessage(MsgItem message) {
        Set<String> set = new HashSet<>(this.chatObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(IntentKeys.KEY_MSG_ITEM, message);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60006, bundle);
        }
    }

    // Like notifyNewMessage but uses type 60007 for changed messages.
    @Override
    public void notifyUpdateMessage(MsgItem message) {
        Set<String> set = new HashSet<>(this.chatObservers.values());
        for (String serviceName : set) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(IntentKeys.KEY_MSG_ITEM, message);
            ProcessMessenger.getInstance().sendMessageByProcessName(serviceName, 60007, bundle);
        }
    }

    // Reads q.state without a null check on q, and sends it as type 60013 to connection observers
    // only.
    @Override
    public void connectState(ConnectStateEvent q) {
        Set<String> set = new HashSet<>(this.connectStateObservers.values());
        for (String pluginName : set) {
            Bundle data = new Bundle();
            data.putSerializable(IntentKeys.KEY_CONNECT_STATE, q.state);
            ProcessMessenger.getInstance().sendMessageByProcessName(pluginName, 60013, data);
        }
    }


    // Hands the unparcelled message straight to the dispatcher, with no null check on the message.
    public final void saveOfflineMessagesForWb(Bundle bundle) {
        WBMessage message = (WBMessage) bundle.getParcelable(IntentKeys.KEY_DATA);
        WBMessageDispatcher.getInstance().getDispatcher().dispatchMessage(message);
    }


}
