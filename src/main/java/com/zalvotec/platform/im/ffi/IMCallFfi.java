/*
 * Receives calls from the native side and routes them to Java listeners and providers. Each public
 * handler carries an ActionBinding naming target "_im" and an action, takes the decoded protobuf
 * request plus a ResponseCallback2, and answers through that callback. Event handlers acknowledge
 * at once with an empty PBBool and then forward the converted event to a static observer or to a
 * listener fetched from ImClientConfig, dropping it when none is set. Query handlers instead
 * answer with data looked up from ImClientConfig, SessionRouter or GroupInfoRepository, falling
 * back to empty defaults. Observers live in static fields set by the setters, so the class holds
 * one of each kind.
 */
package com.zalvotec.platform.im.ffi;

import androidx.annotation.Keep;

import com.zalvotec.platform.im.bean.GroupMemberInfo;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageUpdate;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.proto.im.IMGetGroupMemberName;
import com.zalvotec.proto.im.IMGroupInfo;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.proto.im.IMPBReceiveMsgs;
import com.zalvotec.proto.im.IMSessionModel;
import com.zalvotec.proto.im.IMUpdateMsgState;
import com.zalvotec.proto.im.IMUserInfo;
import com.zalvotec.proto.im.PBSessionIndex;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.config.ConnectState;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBinding;
import unnamed.ImClientConfig;
import unnamed.DebugLog;
import unnamed.ConnectStateListener;
import unnamed.CommandListener;
import unnamed.ConnectStateEvent;
import unnamed.GroupInfoRepository;
import unnamed.MessageReceiveListener;
import unnamed.MessageUpdateListener;
import unnamed.ResponseCallback2;
import unnamed.SessionRouter;
import unnamed.SessionInfoProvider;
import unnamed.SessionUpdateListener;
import unnamed.SummaryEncoder;
import unnamed.VibrationCallback;

@Keep
public class IMCallFfi {
    /**
     * These hold one observer each for connection, new-message, message-state and session events.
     * Each setter replaces the previous one, and null stops delivery because every handler checks
     * for null first.
     */
    static ConnectStateListener connectObserver;
    static MessageReceiveListener messageObserver;
    static MessageUpdateListener messageUpdateObserver;
    static SessionUpdateListener sessionObserver;
    static String _im = "_im";

    @ActionBinding(target = "_im", action = "connect_state")
    public static void connect_state(ClientConfig.SocketClientConnResponse response, ResponseCallback2 callback) {
        // The acknowledgement is sent before any other work, so the reply does not wait on the
        // observer. It is sent even when response is null.
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        if (connectObserver != null && response != null) {
            ConnectStateEvent event = new ConnectStateEvent();
            event.callbackId = response.getCallbackId();
            event.clientIdentifier = response.getClientIdentifier();
            // The protobuf enum is converted by its wire number through ConnectState.create, not
            // by name.
            event.state = ConnectState.create(response.getConnectState().getNumber());
            event.errorMsg = response.getMsg();
            connectObserver.connectState(event);
        }
    }

    @ActionBinding(target = "_im", action = "get_user")
    public static void getUser(ScalarValues.PBLongInt userId, ResponseCallback2 callback) {
        DebugLog.log("getUser " + userId);
        IMUserInfo.Builder userInfo = IMUserInfo.newBuilder();
        SessionInfoProvider sessionSource = ImClientConfig.getInstance().getSessionInfoProvider();

        SessionInfo session = null;

        if (sessionSource != null) {
            // The configured provider is asked first; SessionRouter is consulted only when no
            // provider is set or the provider returns null for this user.
            session = sessionSource.getSession(userId.getVal(), ChatType.CHAT_TYPE_PERSONAL);
        }

        if (session == null) {
            session = SessionRouter.getInstance().getSession(userId.getVal(), 1);
        }

        // With no session found the reply is an empty IMUserInfo, so notify and top keep their
        // protobuf defaults.
        if (session != null) {
            userInfo.setNotify(session.notify);
            userInfo.setTop(session.top);
        }

        callback.onMessage(userInfo.build());
    }

    @ActionBinding(target = "_im", action = "get_group")
    public static void get_group(ScalarValues.PBLongInt groupId, ResponseCallback2 callback) {
        DebugLog.log("get_group " + groupId);
        IMGroupInfo.Builder groupInfo = IMGroupInfo.newBuilder();
        SessionInfoProvider sessionSource = ImClientConfig.getInstance().getSessionInfoProvider();

        SessionInfo session = null;

        if (sessionSource != null) {
            session = sessionSource.getSession(groupId.getVal(), ChatType.CHAT_TYPE_GROUP);
        }

        if (session == null) {
            // This is the same two-step lookup as getUser, but with the group chat type on the
            // provider and 2 on the router.
            session = SessionRouter.getInstance().getSession(groupId.getVal(), 2);
        }

        if (session != null) {
            groupInfo.setNotify(session.notify);
            groupInfo.setTop(session.top);
        }

        callback.onMessage(groupInfo.build());
    }

    @ActionBinding(target = "_im", action = "get_group_user_name")
    public static void get_group_user_name(IMGetGroupMemberName request, ResponseCallback2 callback) {
        DebugLog.log("get_group_user_name ");
        // The repository lookup takes the uid as a string. A missing member yields an empty
        // nickname, which still passes through SummaryEncoder before being sent.
        GroupMemberInfo groupMemberInfo = GroupInfoRepository.getInstance().getGroupMember(request.getGroupId(), String.valueOf(request.getUid()));

        String nick = groupMemberInfo != null ? groupMemberInfo.nickname : "";

        callback.onMessage(ScalarValues.PBString.newBuilder().setVal(SummaryEncoder.encode(nick)).build());
    }

    @ActionBinding(target = "_im", action = "get_rn_state")
    public static void get_rn_state(ScalarValues.PBString request, ResponseCallback2 callback) {
        String rnState = ImClientConfig.getInstance().getRnState();
        // A null state is replaced by an empty string, since protobuf string setters reject null.
        rnState = rnState == null ? "" : rnState;
        callback.onMessage(ScalarValues.PBString.newBuilder().setVal(rnState).build());
    }

    @ActionBinding(target = "_im", action = "receive_command")
    public static void receive_command(ScalarValues.PBString command, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("receive_command " + command.toString());

        // Plain commands go to the command listener, while receive_notify_msg and
        // receive_other_msg both go to the notify command listener.
        CommandListener commandListener = ImClientConfig.getInstance().getCommandListener();

        if (commandListener != null) {
            commandListener.command(command.getVal());
        }
    }

    @ActionBinding(target = "_im", action = "receive_msg")
    public static void receive_msg(IMPBReceiveMsg message, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("receive_msg " + message.getSid());

        if (messageObserver != null) {
            List<IMMessageRecv<?>> list = new ArrayList<>();
            // A single message is wrapped in a one-element list so observers see the same shape as
            // for receive_msgs.
            list.add(IMMessageRecv.transform(message));
            messageObserver.receiveMsg(list);
        }
    }

    @ActionBinding(target = "_im", action = "receive_msgs")
    public static void receive_msgs(IMPBReceiveMsgs messages, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("receive_msgs ");

        if (messageObserver != null) {
            int size = messages.getMsgsCount();
            List<IMMessageRecv<?>> list = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                // For example, a flag-66 batch of 12 gives the first message offlineSize 12 and
                // leaves the other eleven unchanged. A flag-66 batch of 9, or a batch with any
                // other flag, sets it on none.
                IMMessageRecv<?> msg = IMMessageRecv.transform(messages.getMsgs(i));
                // the first message of a batch with flag 66 and at least 10 messages carries the batch size
                if (messages.getFlag() == 66 && size >= 10
                        && i == 0) {
                    msg.offlineSize = size;
                }

                list.add(msg);
            }

            // The whole batch is delivered in one call, in the order the messages appear in the
            // protobuf list.
            messageObserver.receiveMsg(list);
        }
    }

    @ActionBinding(target = "_im", action = "receive_notify_msg")
    public static void receive_notify_msg(ScalarValues.PBString command, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("receive_notify_msg " + command.toString());

        CommandListener commandListener = ImClientConfig.getInstance().getNotifyCommandListener();

        if (commandListener != null) {
            commandListener.command(command.getVal());
        }
    }

    @ActionBinding(target = "_im", action = "receive_other_msg")
    public static void receive_other_msg(ScalarValues.PBString command, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("receive_other_msg " + command.toString());

        // This uses the notify listener rather than the command listener, exactly like
        // receive_notify_msg, so both actions reach the same handler.
        CommandListener commandListener = ImClientConfig.getInstance().getNotifyCommandListener();

        if (commandListener != null) {
            commandListener.command(command.getVal());
        }
    }

    @ActionBinding(target = "_im", action = "receive_session")
    public static void receive_session(IMSessionModel model, ResponseCallback2 callback) {
        DebugLog.log("receive_session ");
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());

        // The model is converted by SessionInfo.transform only when an observer is set.
        if (sessionObserver != null) {
            sessionObserver.sessionUpdate(SessionInfo.transform(model));
        }
    }

    public static void setConnectObserver(ConnectStateListener observer) {
        connectObserver = observer;
    }

    public static void setMessageObserver(MessageReceiveListener observer) {
        messageObserver = observer;
    }

    public static void setMessageUpdateObserver(MessageUpdateListener observer) {
        messageUpdateObserver = observer;
    }

    public static void setSessionObserver(SessionUpdateListener observer) {
        sessionObserver = observer;
    }

    @ActionBinding(target = "_im", action = "update_msg_state")
    public static void update_msg_state(IMUpdateMsgState state, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        DebugLog.log("update_msg_state ");

        if (messageUpdateObserver != null) {
            // The state change is converted by IMMessageUpdate.transform and delivered to the
            // single update observer.
            messageUpdateObserver.updateMsg(IMMessageUpdate.transform(state));
        }
    }

    @ActionBinding(target = "_im", action = "vibrate")
    public static void vibrate(PBSessionIndex index, ResponseCallback2 callback) {
        DebugLog.log("vibrate ");
        // The acknowledgement goes out before the vibrate listener runs, whether or not one is
        // configured.
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());

        VibrationCallback vibrationHandler = ImClientConfig.getInstance().getVibrateListener();

        if (vibrationHandler != null) {
            // The chat type is forwarded as its raw enum number, not as the enum, together with
            // the session id.
            vibrationHandler.vibrate(index.getSessionId(), index.getChatTypeValue());
        }
    }
    
}
