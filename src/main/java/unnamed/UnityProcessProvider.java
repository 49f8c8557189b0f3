/*
 * Receives IPC messages, picks an action by each message's integer msgType, and routes it to a
 * process-wide manager singleton: web view arguments, MQTT topic subscription and sending, chat
 * sessions and messages, message handler registration, sharing, app state and game scene
 * switching. The class is itself a lazily created singleton, and onMessage is its only method
 * besides getInstance. Most cases unpack typed values from the message's Bundle and hand them on
 * without returning a result; the IPCCallback argument is never used. A msgType with no case is
 * logged and otherwise ignored.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatDraftModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberInfoModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberListModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageDeleteModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageRecallModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSendMsgModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttFetchChatMsgModel;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.dcs.DcsLogManager;
import com.zalvotec.openplatform.module.message.platform.model.PlatfomServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.openplatform.process.chat.ChatForGameMgrInMain;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONObject;

/**
 * Each type listed here also has a case in onMessage's switch, and every entry sets
 * isMainThreadHandle to true; a new type needs both an entry here and a case there.
 */
@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(msgType = 20000, isMainThreadHandle = true),//saveWebViewArg
        @MainThreadMessageType(msgType = 20002, isMainThreadHandle = true),//subscribeChatRoom:
        @MainThreadMessageType(msgType = 20003, isMainThreadHandle = true),//unsubscribeChatRoom
        @MainThreadMessageType(msgType = 20004, isMainThreadHandle = true),//subscribeCustomTopic:topic
        @MainThreadMessageType(msgType = 20005, isMainThreadHandle = true),//unsubscribeCustomTopic:
        @MainThreadMessageType(msgType = 20006, isMainThreadHandle = true),//sendMsg2Server:
        @MainThreadMessageType(msgType = 30006, isMainThreadHandle = true),//notifyTopicSubscription:
        @MainThreadMessageType(msgType = 30007, isMainThreadHandle = true),//notifyTopicUnsubscription:
        @MainThreadMessageType(msgType = 30008, isMainThreadHandle = true),//notifyMessage

        @MainThreadMessageType(msgType = 20007, isMainThreadHandle = true),//addMqttChatRoomListener
        @MainThreadMessageType(msgType = 20008, isMainThreadHandle = true),//removeMqttChatRoomListener:
        @MainThreadMessageType(msgType = 20009, isMainThreadHandle = true),//sendChatMessage:
        @MainThreadMessageType(msgType = 20010, isMainThreadHandle = true),//fetchMessages:
        @MainThreadMessageType(msgType = 20011, isMainThreadHandle = true),//syncSessions
        @MainThreadMessageType(msgType = 20012, isMainThreadHandle = true),//startReading:
        @MainThreadMessageType(msgType = 20013, isMainThreadHandle = true),//stopReading:
        @MainThreadMessageType(msgType = 20014, isMainThreadHandle = true),//clearUnread:
        @MainThreadMessageType(msgType = 20015, isMainThreadHandle = true),//saveDraft:
        @MainThreadMessageType(msgType = 20016, isMainThreadHandle = true),//sendGroupList:
        @MainThreadMessageType(msgType = 20019, isMainThreadHandle = true),//sendFriendList:
        @MainThreadMessageType(msgType = 20017, isMainThreadHandle = true),//fetchGroupMemberInfo:
        @MainThreadMessageType(msgType = 20018, isMainThreadHandle = true),//fetchGroupMemberList:

        @MainThreadMessageType(msgType = 20030, isMainThreadHandle = true),//registerMessageHandler:
        @MainThreadMessageType(msgType = 20031, isMainThreadHandle = true),//unregisterMessageHandler:
        @MainThreadMessageType(msgType = 20032, isMainThreadHandle = true),//sendMsg2Server:

        @MainThreadMessageType(msgType = 20020, isMainThreadHandle = true),//recallChatMessage:

        @MainThreadMessageType(msgType = 20021, isMainThreadHandle = true),//deleteChatMessage

        @MainThreadMessageType(msgType = 20035, isMainThreadHandle = true),//updateAppState
        @MainThreadMessageType(msgType = 30003, isMainThreadHandle = true),//handleWebViewCmd
        @MainThreadMessageType(msgType = 30002, isMainThreadHandle = true),//startCustomShare:
        @MainThreadMessageType(msgType = 70001, isMainThreadHandle = true),//startSdkShare:
        @MainThreadMessageType(msgType = 30004, isMainThreadHandle = true),//sendMessageForUA

        @MainThreadMessageType(msgType = 2015, isMainThreadHandle = true), //send chat message

        @MainThreadMessageType(msgType = 30009, isMainThreadHandle = true),//switchGameScene
        @MainThreadMessageType(msgType = 30010, isMainThreadHandle = true),//dcsReadyInUnity
})
public class UnityProcessProvider implements IpcMessageListener {

    // Volatile so that a thread seeing a non-null value in the unlocked first check also sees a
    // fully constructed provider.
    public static volatile UnityProcessProvider instance;

    // Double-checked locking: the first check skips the class lock once the instance exists, and
    // the second, inside the lock, stops two threads that both saw null from creating two
    // providers.
    public static UnityProcessProvider getInstance() {
        if (instance == null) {
            synchronized (UnityProcessProvider.class) {
                if (instance == null) {
                    instance = new UnityProcessProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMessage(@NonNull String processTag, @NonNull IPCMessage ipcMessage, @Nullable IPCCallback callback) {
        // msgType alone selects the switch case; arg1 is read only by the app state case 20035.
        int msgId = ipcMessage.msgType;
        // Every incoming id is logged, including ids no case handles.
        WBLogger.Local.tag("platformPolaris").d("UnityProcessMsgReceiver msgId = " + msgId);
        // Only the 20000, 2015, 70001 and 30002 cases test this bundle for null; 20035 and 30004
        // never read it, and 30010 passes it on as it is.
        final Bundle bundle = ipcMessage.getData();

        switch (msgId) {
            case 20000: {
                if (bundle != null) {
                    // A missing key or value comes back as null and is passed to the web view
                    // argument store unchanged.
                    String key = bundle.getString("key");
                    String value = bundle.getString("value");
                    WebViewArgumentsManager.getInstance().setWebViewArg(key, value);
                }
                break;
            }
            case 20002: {
                // A Bundle unmarshalled from IPC may use a class loader that cannot find the app's
                // own Parcelable classes, so every case that reads a Parcelable first sets this
                // class's loader; without it getParcelable can fail for ProcCtx and the chat
                // models.
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx procCtx = bundle.getParcelable("procCtx");
                // Connects the world MQTT client with the fixed label "chatRoom" and the sender's
                // process context; 20003 disconnects with the same kind of context.
                WorldMqttManager.getInstance().connect("chatRoom", procCtx);
                break;
            }
            case 20003: {
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx procCtx = bundle.getParcelable("procCtx");
                WorldMqttManager.getInstance().disconnect(procCtx);
                break;
            }
            case 20004: {
                bundle.setClassLoader(getClass().getClassLoader());
                WorldServerSubOrUnSubTopicToNativeModel topicModel =
                        bundle.getParcelable(ProcKeys.TOPIC_MODEL);
                // The same TOPIC_MODEL key is read for subscribe here, unsubscribe in 20005, and
                // the subscription notices in 30006 and 30007.
                WorldMqttManager.getInstance().subscribe(topicModel);

                break;
            }
            case 20005: {
                bundle.setClassLoader(getClass().getClassLoader());
                WorldServerSubOrUnSubTopicToNativeModel topicModel =
                        bundle.getParcelable(ProcKeys.TOPIC_MODEL);
                WorldMqttManager.getInstance().unsubscribe(topicModel);
                break;
            }
            case 20006: {
                bundle.setClassLoader(getClass().getClassLoader());
                WorldServerSendMsgToNativeModel sendMsgToNativeModel =
                        bundle.getParcelable(ProcKeys.WORLD_SEND_MSG_MODEL);
                // Forwards a world-server message model to the MQTT manager for sending.
                WorldMqttManager.getInstance().sendMessage(sendMsgToNativeModel);
                break;
            }

            // Both the bundle and the parcelled message must be present; otherwise the message is
            // dropped without a log.
            case 2015:
                if (bundle != null) {
                    bundle.setClassLoader(getClass().getClassLoader());
                    WBMessage wbMessage = bundle.getParcelable("wbMessage");
                    // The "t" value is passed through even when absent, in which case it is null.
                    String chatType = bundle.getString("t");

                    if (wbMessage != null) {
                        // No completion callback is given, so the sending process gets no result
                        // for this send.
                        ChatMsgMgr.getInstance().sendMessage(chatType, wbMessage, null);
                    }
                }
                break;
            case 70001:
                if (bundle != null) {
                    // Read as a Serializable without setting a class loader; a missing key gives
                    // null, and that null is still passed to the share call.
                    WBShareModel fixShareModel = (WBShareModel) bundle.getSerializable("oprShareModel");
                    Activity topActivity = ActivityChecker.getInstance().getTopActivity();
                    // Sharing needs a FragmentActivity on top; when the top activity is null or of
                    // another type, the request is dropped.
                    if (topActivity instanceof FragmentActivity) {
                        ShareTargetNavigator.shareWithSdk((FragmentActivity) topActivity,
                                fixShareModel);
                    }
                }
                break;
            case 20007:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx chatRoomProcCtx = bundle.getParcelable("procCtx");
                // Registers the sender's process context as a chat listener; 20008 removes it
                // using the same context.
                ChatForGameMgrInMain.getInstance().addListener(chatRoomProcCtx);
                break;
            case 20008:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx removeProcCtx = bundle.getParcelable("procCtx");
                ChatForGameMgrInMain.getInstance().removeListener(removeProcCtx);
                break;
            case 20009:
                bundle.setClassLoader(getClass().getClassLoader());
                MqttChatSendMsgModel chatSendMsgModel = bundle.getParcelable(ChatKeys.SEND_MSG_MODEL);
                // Hands the parcelled send model to the chat manager with no process context.
                ChatForGameMgrInMain.getInstance().sendChatMessage(chatSendMsgModel);
                break;
            case 20010:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx msgProcCtx = bundle.getParcelable("procCtx");
                MqttFetchChatMsgModel fetchMsgParamModel = bundle.getParcelable(ChatKeys.FETCH_MSG_MODEL);
                // Unlike 20017 to 20021, this call takes the context first and the model second.
                ChatForGameMgrInMain.getInstance().fetchChatMessages(msgProcCtx, fetchMsgParamModel);
                break;
            case 20011:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx syncSessionsProcCtx = bundle.getParcelable("procCtx");
                // Cases 20011 to 20015 go to the session manager, not the chat manager; only
                // syncSessions takes a process context, 20012 to 20014 take a session model and
                // 20015 a draft model.
                MqttChatSessionManager.getInstance().syncSessions(syncSessionsProcCtx);
                break;
            case 20012:
                bundle.setClassLoader(getClass().getClassLoader());
                MqttChatSessionModel startReadingSession = bundle.getParcelable(ChatKeys.SESSION_MODEL);
                MqttChatSessionManager.getInstance().startReading(startReadingSession);
                break;
            case 20013:
                bundle.setClassLoader(getClass().getClassLoader());
                MqttChatSessionModel stopReadingSession = bundle.getParcelable(ChatKeys.SESSION_MODEL);
                MqttChatSessionManager.getInstance().endReading(stopReadingSession);
                break;
            case 20014:
                bundle.setClassLoader(getClass().getClassLoader());
                MqttChatSessionModel clearUnreadSession = bundle.getParcelable(ChatKeys.SESSION_MODEL);
                MqttChatSessionManager.getInstance().clearUnread(clearUnreadSession);
                break;
            case 20015:
                bundle.setClassLoader(getClass().getClassLoader());
                MqttChatDraftModel saveDraftSession = bundle.getParcelable(ChatKeys.DRAFT_MODEL);
                MqttChatSessionManager.getInstance().saveDraft(saveDraftSession);
                break;
            case 20016:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx sendGroupListProcCtx = bundle.getParcelable("procCtx");
                // Group list (20016) and friend list (20019) requests carry only the sender's
                // context.
                ChatForGameMgrInMain.getInstance().sendGroupList(sendGroupListProcCtx);
                break;
            case 20019:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx sendFriendListProcCtx = bundle.getParcelable("procCtx");
                ChatForGameMgrInMain.getInstance().sendFriendList(sendFriendListProcCtx);
                break;
            case 20017:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx fetchGroupMemberInfoCtx = bundle.getParcelable("procCtx");
                MqttChatFetchGroupMemberInfoModule groupMemberInfoModule =
                        bundle.getParcelable(ChatKeys.GROUP_MEMBER_INFO_MODEL);
                // The model comes first and the context second here, as in 20018, 20020 and 20021.
                ChatForGameMgrInMain.getInstance().fetchGroupMemberInfo(groupMemberInfoModule,
                        fetchGroupMemberInfoCtx);
                break;
            case 20018:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx fetchGroupMemberCtx = bundle.getParcelable("procCtx");
                MqttChatFetchGroupMemberListModule groupMemberListModule =
                        bundle.getParcelable(ChatKeys.GROUP_MEMBER_LIST_MODEL);
                ChatForGameMgrInMain.getInstance().fetchGroupMemberList(groupMemberListModule,
                        fetchGroupMemberCtx);
                break;
            case 20020:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx recallProcCtx = bundle.getParcelable("procCtx");
                MqttChatMessageRecallModule recallMessageModule =
                        bundle.getParcelable(ChatKeys.RECALL_MODEL);
                ChatForGameMgrInMain.getInstance().recallChatMessage(recallMessageModule, recallProcCtx);
                break;
            case 20021:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx deleteProcCtx = bundle.getParcelable("procCtx");
                MqttChatMessageDeleteModule deleteMessageModule =
                        bundle.getParcelable(ChatKeys.DELETE_MODEL);
                // Delete is routed to deleteChatMessage2 with the delete model and the context.
                ChatForGameMgrInMain.getInstance().deleteChatMessage2(deleteMessageModule, deleteProcCtx);
                break;
            case 30006: {
                bundle.setClassLoader(getClass().getClassLoader());
                WorldServerSubOrUnSubTopicToNativeModel subTopicModel =
                        bundle.getParcelable(ProcKeys.TOPIC_MODEL);
                // Cases 30006 to 30008 notify the event dispatcher; 30008 passes the fixed
                // "chatRoom" label, the same one 20002 uses to connect.
                EventDispatcher.getInstance().onSubscribe(subTopicModel);
                break;
            }
            case 30007: {
                bundle.setClassLoader(getClass().getClassLoader());
                WorldServerSubOrUnSubTopicToNativeModel unSubTopicModel =
                        bundle.getParcelable(ProcKeys.TOPIC_MODEL);
                EventDispatcher.getInstance().onUnsubscribe(unSubTopicModel);
                break;
            }
            case 30008: {
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx onMessageCtx = bundle.getParcelable("procCtx");
                EventDispatcher.getInstance().onMessage("chatRoom",
                        onMessageCtx);
                break;
            }
            case 20030:
                bundle.setClassLoader(getClass().getClassLoader());
                // getInt returns 0 when HANDLER_ID is absent, so a message without an id registers
                // handler 0; 20031 reads the id the same way.
                int registerId = bundle.getInt(ChatKeys.HANDLER_ID);
                ProcCtx registerProcCtx = bundle.getParcelable("procCtx");
                MessageDispatcher.getInstance().register(registerId, registerProcCtx);
                break;
            case 20031:
                bundle.setClassLoader(getClass().getClassLoader());
                int unregisterId = bundle.getInt(ChatKeys.HANDLER_ID);
                ProcCtx unregisterProcCtx = bundle.getParcelable("procCtx");
                MessageDispatcher.getInstance().unregister(unregisterId, unregisterProcCtx);
                break;
            case 20032:
                bundle.setClassLoader(getClass().getClassLoader());
                PlatfomServerSendMsgToNativeModel sendMsgToServerModel =
                        bundle.getParcelable(ProcKeys.PLATFORM_SEND_MSG_MODEL);
                // Passes the platform-server message model on for sending, without a process
                // context.
                MessageDispatcher.getInstance().sendToServer(sendMsgToServerModel);
                break;
            case 20035: {
                // The state comes from the message's arg1 field, not the bundle, so this case
                // works even when the bundle is null.
                int state = ipcMessage.arg1;
                AppStateTracker.getInstance().setState(state);
                break;
            }

            case 30003:
                bundle.setClassLoader(getClass().getClassLoader());
                ProcCtx stateCtx = bundle.getParcelable("procCtx");
                String cmdJson = bundle.getString(ProcKeys.COMMAND_JSON);
                // The holder is assigned before dispatchCommand runs, so the context is already in
                // place while the command JSON is handled; each later 30003 message replaces it.
                ProcCtxHolder.procCtx = stateCtx;
                H5BridgeCommandHandler.dispatchCommand(cmdJson);
                break;
            case 30002:
                if (bundle != null) {
                    String shareInfoJsonStr = bundle.getString("json");
                    if (!TextUtils.isEmpty(shareInfoJsonStr)) {
                        // The same JSON string is parsed twice: Gson fills the share model, and
                        // org.json reads only the "sid" field.
                        WBShareModel shareModel = GsonHolder.getGson().fromJson(shareInfoJsonStr, new TypeToken<WBShareModel>() {
                        }.getType());
                        String sid;
                        try {
                            // optString returns an empty string when "sid" is missing, so
                            // {"title":"x"} gives ""; if the JSONObject constructor throws, sid
                            // becomes null and sharing still goes ahead.
                            sid = new JSONObject(shareInfoJsonStr).optString("sid");
                        } catch (Exception e) {
                            e.printStackTrace();
                            sid = null;
                        }
                        Activity topActivity = ActivityChecker.getInstance().getTopActivity();
                        if (topActivity instanceof FragmentActivity) {
                            WebCustomShareModule.shareWithSid((FragmentActivity) topActivity,
                                    shareModel, null, sid);
                        }
                    }
                }
                break;
            case 30004:
                // Uses neither the bundle nor the callback.
                GameManager.getInstance().sendMessageForUA();
                break;
            case 30009:
                // The jump only happens when a current activity exists and the URL is non-empty;
                // otherwise the message is ignored.
                String newPageJumpUrl = bundle.getString("newPageJumpUrl");
                Activity activity = ActivityUtils.getCurrentActivity();
                if (activity != null && !TextUtils.isEmpty(newPageJumpUrl)) {
                    SwitchGameActivity.start(activity, 1, newPageJumpUrl);
                }
                break;
            case 30010:
                // The whole bundle is handed over, so its keys are read by the log manager, not
                // here.
                DcsLogManager.getInstance().restoreLogFromBundle(bundle);
                break;
        }
    }
}
