/*
 * Acts as the process-wide IM facade: getInstance lazily builds one manager whose constructor
 * hands its four observer objects to the native bridge and the registration hub, then calls
 * registerCalls. Outgoing calls such as init, sends, commands, publish and destroy are routed per
 * call to one of two native backends, and the two send methods first rewrite the message body into
 * the legacy format. Incoming callbacks reach the observers, which forward to the notify methods;
 * these walk the global, per-chat, update, session and connect listener collections, each locked
 * on itself. The add and remove methods take the same locks, so registration through them is
 * serialized with delivery on each list.
 */
package unnamed;

import com.zalvotec.platform.im.bean.CommandModel;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.bean.IMMessageUpdate;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.FormatType;
import com.zalvotec.platform.im.config.MqttVersion;
import com.zalvotec.platform.im.ffi.IMCallFfi;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.platform.im.ffi.IMUFfi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single entry point for IM calls. Each call checks ImClientConfig at call time and goes to IMUFfi
 * when the flag is on, otherwise to IMFfi. Native callbacks are fanned out to the listener lists
 * below.
 */
public class ImManager {

    /**
     * Set to true by init before the native call runs, and destroy leaves it true, so it only
     * tells whether init has been called at least once.
     */
    public boolean initialized = false;
    public String appId;
    /**
     * Per-chat receive listeners keyed as chatType.getType() + "_" + id; addChatListener creates a
     * key's list on first use, and removals leave empty lists in place.
     */
    public final Map<String, List<MessageReceiveListener>> chatListeners = new HashMap<>();  //所有注册监听列表
    /**
     * Receives every non-empty incoming batch regardless of chat; the add methods skip a listener
     * already present by equals, so registering twice still yields one delivery.
     */
    public final List<MessageReceiveListener> messageListeners = new ArrayList<>();  //所有注册监听列表
    public final List<MessageUpdateListener> updateListeners = new ArrayList<>();  //所有注册监听列表
    public final List<SessionUpdateListener> sessionListeners = new ArrayList<>();  //所有注册监听列表
    public final List<ConnectStateListener> connectListeners = new ArrayList<>(); //连接状态监听列表

    public String getAppId() {
        return appId;
    }

    public void configDatabase(String rootPath) {
        // The flag is read on every call rather than cached, so each call follows the flag's value
        // at that moment; every routing method below repeats this pattern.
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.configDb(rootPath);
        } else {
            IMFfi.config_db(rootPath);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * mqtt初始化
     *
     * @param appId           分配给用户的后台账号id
     * @param clientType      web 或 mobile或 pc
     * @param host            登录域名
     * @param clientId        passport用户token
     * @param token           档案页个人id
     * @param deviceType      应用包类型
     * @param deviceID        设备ID
     * @param osVersion       操作系统版本
     * @param connectInterval 心跳间隔
     */
    public void init(MqttVersion mqttVersion, String appId, String clientType, String host, String clientId, String token, String deviceType,
                     String deviceID, String osVersion, int connectInterval){
        // The flag and appId are stored before the backend runs, so they are set even if the
        // native init fails.
        initialized = true;
        this.appId = appId;
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.initConfig(mqttVersion,appId, clientType, host, clientId, token, deviceType, deviceID, osVersion,connectInterval);
        } else {
            IMFfi.initConfig(mqttVersion,appId, clientType, host, clientId, token, deviceType, deviceID, osVersion,connectInterval);
        }
    }

    public void destroy(){
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.destroy();
        } else {
            IMFfi.destroy();
        }
    }

    public SessionRouter getSessionStore() {
        return SessionRouter.getInstance();
    }

    public IMMessageLoader getMessageStore() {
        return IMMessageLoader.getInstance();
    }

    /**
     * Marks a stored dice message as not played again (state 0), so it can be resent.
     */
    public void resetDiceMessage(ChatType chatType, String sid) {
        getMessageStore().updateDicePlayState(chatType, sid, 0, null);
    }

    /**
     * 发送消息(IM消息必须传此方法)不可以传Json原始字符串
     *
     * @param message 消息实体
     */
    public void sendMsg(IMMessageSend<?> message) {
        // Overwrites formatBody on the caller's own object with the legacy form chosen by
        // formatType before either backend sees it; the caller's instance keeps the converted body
        // afterward.
        message.formatBody = MessageFormatter.toLegacyFormat(message.formatBody, FormatType.getValue(message.formatType));
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.sendMsg(message);
        } else {
            IMFfi.sendMsg(message);
        }
    }

    /**
     * 发送消息(IM消息必须传此方法)不可以传Json原始字符串
     *
     * @param message 消息实体
     * @param deviceI 设备ID
     */
    public void sendMsgWithSid(IMMessageSend<?> message, String deviceI) {
        // Applies the same in-place legacy conversion as sendMsg; deviceI is forwarded unchanged
        // to the chosen backend.
        message.formatBody = MessageFormatter.toLegacyFormat(message.formatBody, FormatType.getValue(message.formatType));
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.sendMsgWithSid(message, deviceI);
        } else {
            IMFfi.send_msg_with_sid(message, deviceI);
        }
    }

    /**
     * 用户重复发送消息
     */
    public void resendMessage(ChatType chatType, String targetId) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.resend(chatType, targetId);
        } else {
            IMFfi.resend(chatType, targetId);
        }
    }

    /**
     * 发送指令(IM指令必须传此方法,普通排队顺序执行)
     *
     */
    public void sendCommand(CommandModel command) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.sendCommand(command);
        } else {
            IMFfi.send_command(command);
        }
    }
    /**
     * 发送指令(IM指令必须传此方法)
     *
     */
    public void sendActiveCmd(CommandModel command) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.sendActivesCmd(command);
        } else {
            IMFfi.send_actives_cmd(command);
        }
    }

    /**
     * 发送指令(IM指令必须传此方法,同步发送不返回结果)
     *
     */
    public void sendActiveCmdSync(CommandModel command) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.sendActivesCmdSync(command);
        } else {
            IMFfi.send_actives_cmd_sync(command);
        }
    }

    /**
     * 发布消息(IM消息不可以传此方法)
     *
     * @param msg json 消息
     */
    public void publishMsgJson(String msg) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.publishMsgJson(msg);
        } else {
            IMFfi.publish_msg_json(msg);
        }

    }

    /**
     * Per-chat listeners get each batch before the global listeners do; both steps return early on
     * a null or empty batch.
     */
    public MessageReceiveListener messageObserver = new MessageReceiveListener(){
        @Override
        public void receiveMsg(List<IMMessageRecv<?>> messages) {
            dispatchToChatListeners(messages);
            notifyMessageListeners(messages);
        }
    };

    public MessageUpdateListener updateObserver = new MessageUpdateListener() {
        @Override
        public void updateMsg(IMMessageUpdate message) {
            notifyMsgUpdate(message);
        }

    };

    public SessionUpdateListener sessionObserver = new SessionUpdateListener() {
        @Override
        public void sessionUpdate(SessionInfo sessionInfo) {
            notifySessionUpdate(sessionInfo);
        }
    };

    public ConnectStateListener connectObserver = new ConnectStateListener() {
        @Override
        public void connectState(ConnectStateEvent event) {
            notifyConnectState(event);
        }
    };

    /**
     * Volatile so the unsynchronized first check in getInstance never sees a partly constructed
     * manager.
     */
    public static volatile ImManager instance;

    /**
     * Uses double-checked locking on the class object: the lock is taken only while instance is
     * still null, and the second check stops two racing threads from both constructing.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener lists live on this manager, so it is its own listener center.
     */
    public ImManager getListenerCenter() {
        return this;
    }

    /**
     * Adds to the global message list, not to any per-chat list, with the same duplicate check.
     */
    public void addReceiveListener(MessageReceiveListener listener) {
        addMessageListener(listener);
    }

    /**
     * Field initializers run before this body, so the four observers are already non-null here;
     * they are installed on both the bridge and the hub, and registerCalls runs last.
     */
    public ImManager() {
        IMCallFfi.setMessageObserver(messageObserver);
        IMCallFfi.setMessageUpdateObserver(updateObserver);
        IMCallFfi.setSessionObserver(sessionObserver);
        IMCallFfi.setConnectObserver(connectObserver);

        RegistrationHub.installMsgListener(messageObserver);
        RegistrationHub.installMsgStateListener(updateObserver);
        RegistrationHub.installSessionListener(sessionObserver);
        RegistrationHub.installConnectListener(connectObserver);
        RegistrationHub.registerCalls();
    }

    /**
     * Listeners run while the list's lock is held, so a listener must not add or remove on this
     * same list from inside its callback, because the ArrayList would change mid-iteration; other
     * threads registering meanwhile wait until delivery ends.
     */
    public void notifyMessageListeners(List<IMMessageRecv<?>> messages) {
        if (messages == null || messages.size() <= 0) {
            return;
        }

        synchronized (messageListeners) {
            for (MessageReceiveListener listener : messageListeners) {
                listener.receiveMsg(messages);
            }
        }
    }

    /**
     * A null event is dropped; listeners are called in registration order.
     */
    public void notifyConnectState(ConnectStateEvent event) {
        if (event == null) {
            return;
        }

        synchronized (connectListeners) {
            for (ConnectStateListener listener : connectListeners) {
                listener.connectState(event);
            }
        }
    }

    /**
     * Only the first message picks the target: its chat type and fromId form the key, and the
     * whole batch goes to that key's listeners, so a batch mixing senders reaches just the first
     * sender's chat listeners. For example, a message whose type yields 1 from "u9" looks up
     * "1_u9", matching a listener added with that chat type and targetId "u9".
     */
    public void dispatchToChatListeners(List<IMMessageRecv<?>> messages) {
        if (messages == null || messages.size() <= 0) {
            return;
        }
        synchronized (chatListeners) {
            IMMessageRecv message = messages.get(0);
            String key = message.chatType.getType() + "_" + message.fromId;
            List<MessageReceiveListener> listeners = chatListeners.get(key);
            if (listeners != null) {
                for (MessageReceiveListener listener : listeners) {
                    listener.receiveMsg(messages);
                }
            }
        }
    }

    public void notifySessionUpdate(SessionInfo session) {
        if (session == null) {
            return;
        }

        synchronized (sessionListeners) {
            for (SessionUpdateListener sessionListener : sessionListeners) {
                sessionListener.sessionUpdate(session);
            }
        }
    }

    public void notifyMsgUpdate(IMMessageUpdate message) {
        if (message == null) {
            return;
        }

        synchronized (updateListeners) {
            for (MessageUpdateListener listener : updateListeners) {
                listener.updateMsg(message);
            }
        }
    }


    public void addMessageListener(MessageReceiveListener listener) {
        synchronized (messageListeners) {
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        }
    }

    public void addConnectListener(ConnectStateListener listener) {
        synchronized (connectListeners) {
            if (!connectListeners.contains(listener)) {
                connectListeners.add(listener);
            }
        }
    }

    /**
     * Builds the key the same way dispatchToChatListeners does, so targetId must equal the fromId
     * of incoming messages for delivery; the list for a key is created on its first registration.
     */
    public void addChatListener(ChatType chatType, String targetId, MessageReceiveListener listener) {
        synchronized (chatListeners) {
            String key = chatType.getType() + "_" + targetId;
            List<MessageReceiveListener> listeners = chatListeners.get(key);
            if (listeners == null) {
                listeners = new ArrayList<>();
                chatListeners.put(key, listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void addUpdateListener(MessageUpdateListener listener) {
        synchronized (updateListeners) {
            if (!updateListeners.contains(listener)) {
                updateListeners.add(listener);
            }
        }
    }

    public void addSessionListener(SessionUpdateListener listener) {
        synchronized (sessionListeners) {
            if (!sessionListeners.contains(listener)) {
                sessionListeners.add(listener);
            }
        }
    }

    /**
     * Removal goes by equals; an absent listener is a no-op.
     */
    public void removeMessageListener(MessageReceiveListener listener) {
        synchronized (messageListeners) {
            messageListeners.remove(listener);
        }
    }

    public void removeConnectListener(ConnectStateListener listener) {
        synchronized (connectListeners) {
            connectListeners.remove(listener);
        }
    }

    /**
     * An unknown key or listener is ignored; the list stays in the map even once it is empty.
     */
    public void removeChatListener(ChatType chatType, String targetId, MessageReceiveListener listener) {
        synchronized (chatListeners) {
            String key = chatType.getType() + "_" + targetId;
            List<MessageReceiveListener> listeners = chatListeners.get(key);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    public void removeUpdateListener(MessageUpdateListener listener) {
        synchronized (updateListeners) {
            updateListeners.remove(listener);
        }
    }

    public void removeSessionListener(SessionUpdateListener listener) {
        synchronized (sessionListeners) {
            sessionListeners.remove(listener);
        }
    }
}
