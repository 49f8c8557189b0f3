/*
 * Receives IPC messages from another process and acts on each one by its msgType in onMessage: it
 * manages MQTT connections, forwards chat and share payloads, and relays events to in-process
 * listeners and buses. Two connection slots make up the shared state. mqttConnection is the main
 * one, built from the game config; every subscribe, publish and danmaku call goes to it.
 * switchMqttConnection is a pending replacement. connectMqtt stores the requested host, port,
 * topic, keepAlive and bizType, builds the replacement, and then either reports no change,
 * switches at once, or starts connecting. switchToSwitchConnection copies those pending values
 * into the game config's mqttConf, tears down the old connection, makes the pending one the main
 * connection, and then clears every pending field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.data.wrapper.MapWrapper;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.game.manager.ActivityFrontManager;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Marks each listed message type with isMainThreadHandle = true. A new case added to onMessage
 * that touches activities or UI state needs a matching entry here to get the same treatment.
 */
@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2000),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2001),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2002),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2003),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2005),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2006),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2007),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2008),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2009),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2010),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2011),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2012),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2004),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2014),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2016),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2015),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2017),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2018),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2019),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2020),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2021),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2022),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2023),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2024),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2025),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2026),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2027),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 5000),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2028),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2029),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2030),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 4001),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2031),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2032),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2033),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2034),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2035),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2036),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 30003),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 30004),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 30010)
})
@SourceDebugExtension("SMAP\nWebProcessMsgReceiver.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebProcessMsgReceiver.kt\ncom/wodi/who/game/binder/WebProcessMsgReceiver\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,796:1\n1#2:797\n*E\n")
public final class WebProcessMsgReceiver implements IpcMessageListener {
    // Assigned from the class's simple name in the static block below. It is the prefix of every
    // log line here and the owner label passed to MqttConnectionFactory.
    @NonNull
    public static final String TAG;

    // Main connection, created by initMqttConnection and replaced by switchToSwitchConnection.
    // Publish, subscribe and start/stop calls silently do nothing while it is null.
    @Nullable
    public ConnectionClient mqttConnection;

    // Pending connection created by connectMqtt. resetConnectionState sets it back to null, both
    // after it becomes the main connection and when it is discarded.
    @Nullable
    public ConnectionClient switchMqttConnection;

    // Eager singleton. getInstance, obtainInstance and Companion.getObtainInstance all return this
    // same object.
    @NonNull
    public static final WebProcessMsgReceiver instance = new WebProcessMsgReceiver();
    @NonNull
    public static final Companion Companion = new Companion();

    // topic, host, port, keepAlive and bizType hold the last values accepted by connectMqtt.
    // switchToSwitchConnection copies them into mqttConf, and resetConnectionState clears all five
    // together.
    @Nullable
    public String topic;

    @Nullable
    public String host;

    @Nullable
    public String port;

    @Nullable
    public String keepAlive;

    @Nullable
    public String bizType;

    // Companion accessor whose synchronized getter only forwards to the static getInstance, so
    // callers from either style reach the same receiver.
    public static final class Companion {
        public Companion() {
        }

        // Carries the annotations of obtainInstance
        @Preload
        public static void obtainInstance$annotations() {
        }

        @NonNull
        public final synchronized WebProcessMsgReceiver getObtainInstance() {
            return WebProcessMsgReceiver.getInstance();
        }
    }

    static {
        // This static block runs after the instance field initializer above. The singleton is
        // therefore built while TAG is still null, and a constructor that logged TAG would print
        // null.
        String simpleName = WebProcessMsgReceiver.class.getSimpleName();
        TAG = simpleName;
    }

    public static final WebProcessMsgReceiver getInstance() {
        return instance;
    }

    @NonNull
    public static final synchronized WebProcessMsgReceiver obtainInstance() {
        return Companion.getObtainInstance();
    }

    // Builds the main connection from the current game config's mqttConf. It only does so when the
    // config has a non-empty host. With no mqttConf or an empty host, mqttConnection keeps
    // whatever it held before.
    private final void initMqttConnection() {
        RustLogger.log("===> Class = " + TAG + " , action = initMqttConnection");
        V2GameConfig.MqttConf mqttConfig = getGameConfig().mqttConf;
        if (mqttConfig != null) {
            CharSequence charSequence = mqttConfig.host;
            if (charSequence != null && charSequence.length() > 0) {
                RustLogger.logConnEnv(mqttConfig.host, mqttConfig.port, "WebProcessReceiver-gameConfig");
                this.mqttConnection = MqttConnectionFactory.createFromConfig(mqttConfig, TAG);
            }
        }
    }

    // Starts the main connection. It does nothing until initMqttConnection has created one, so
    // message 2001 has to arrive before 2000 for 2000 to have any effect.
    private final void addMqttListener() {
        RustLogger.log("===> Class = " + TAG + " , action = addMqttListener");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null && connectionClient != null) {
            connectionClient.start();
        }
    }

    // Stops the main connection but keeps the reference, so a later addMqttListener call acts on
    // the same object.
    private final void removeMqttListener() {
        RustLogger.log("===> Class = " + TAG + " , action = removeMqttListener");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null && connectionClient != null) {
            connectionClient.stop();
        }
    }

    // Callers dereference the result directly (for example getGameConfig().mqttConf), so every
    // path here depends on ProcessMessenger returning a non-null config.
    private final V2GameConfig getGameConfig() {
        V2GameConfig gameConfig = ProcessMessenger.getInstance().getGameConfig();
        return gameConfig;
    }

    // Passes the topic name to sendText on the main connection. The request is dropped when there
    // is no main connection.
    private final void subscribeTopic(String topicName) {
        RustLogger.log("===> Class = " + TAG + " , action = subscribeTopic");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null) {
            connectionClient.sendText(topicName);
        }
    }

    private final void unSubscribeTopic(String topicName) {
        RustLogger.log("===> Class = " + TAG + " , action = unSubscribeTopic");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null) {
            connectionClient.sendMessage(topicName);
        }
    }

    // Public entry used by messages 2007 and 2009. A message published while mqttConnection is
    // null is discarded with no error or callback.
    public final void mqttPublish(@NonNull String topicName, @NonNull MqttMessage mqttMessage) {
        RustLogger.log("===> Class = " + TAG + " , action = mqttPublish");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null) {
            connectionClient.sendWithCallback(topicName, mqttMessage);
        }
    }

    // Derives the danmaku topic from the configured topic through MqttUtils and sends it on the
    // main connection. Topics "wolf" and "avalon" return early and send nothing. If mqttConf is
    // missing, configTopic is null, matches neither name, and null goes to getTopicDanmaku.
    public final void unsubscribeDanmaku() {
        RustLogger.log("===> Class = " + TAG + " , action = unSubscribeDamn");
        V2GameConfig gameConfig = getGameConfig();
        V2GameConfig.MqttConf mqttConfig = gameConfig.mqttConf;
        String configTopic = mqttConfig == null ? null : mqttConfig.topic;
        if (TextUtils.equals(configTopic, "wolf") || TextUtils.equals(configTopic, "avalon")) {
            return;
        }
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null) {
            String topicDanmaku = MqttUtils.getTopicDanmaku(configTopic);
            connectionClient.sendMessage(topicDanmaku);
        }
    }

    // Makes the pending connection the main one. It needs a non-empty topic, a present mqttConf
    // and a non-null switchMqttConnection; otherwise the pending connection is discarded through
    // disconnectSwitchConnection.
    private final void switchToSwitchConnection() {
        try {
            RustLogger.log("===> Class = " + TAG + " , action = changeGameMqttConnectionToSwitchConnection");
            V2GameConfig gameConfig = getGameConfig();
            if (!TextUtils.isEmpty(this.topic) && gameConfig.mqttConf != null && this.switchMqttConnection != null) {
                // Has to run before mqttConf.topic is overwritten below, because
                // unsubscribeDanmaku reads the old topic from the config to build the danmaku
                // topic it sends.
                unsubscribeDanmaku();
                ConnectionClient connectionClient = this.switchMqttConnection;
                if (connectionClient != null) {
                    // The S2C topic derived from the pending topic is sent on the new connection,
                    // not on the old one.
                    String topicGameS2C = MqttUtils.getTopicGameS2C(this.topic);
                    connectionClient.sendText(topicGameS2C);
                }
                // The next steps write the pending values into the shared mqttConf so later config
                // readers see the new endpoint. A null port becomes 0, and a port of "9000"
                // becomes 9000.
                V2GameConfig.MqttConf mqttConfig = gameConfig.mqttConf;
                if (mqttConfig != null) {
                    mqttConfig.topic = this.topic;
                }
                V2GameConfig.MqttConf mqttConf = gameConfig.mqttConf;
                if (mqttConf != null) {
                    mqttConf.host = this.host;
                }
                V2GameConfig.MqttConf conf = gameConfig.mqttConf;
                if (conf != null) {
                    String portText = this.port;
                    // A non-numeric port throws NumberFormatException here. The catch below only
                    // prints it, so topic and host stay already overwritten while the connections
                    // stay unswapped.
                    conf.port = portText != null ? Integer.parseInt(portText) : 0;
                }
                String keepAliveText = this.keepAlive;
                // keepAlive is only overwritten when it parses to a value above zero. For example,
                // "30" sets 30, while "0" or an empty string leaves the previous keepAlive in the
                // config.
                int parseInt = !TextUtils.isEmpty(keepAliveText) ? Integer.parseInt(keepAliveText) : 0;
                if (!TextUtils.isEmpty(this.keepAlive) && parseInt > 0) {
                    V2GameConfig.MqttConf mqttConf3 = gameConfig.mqttConf;
                    if (mqttConf3 != null) {
                        mqttConf3.keepAlive = Integer.parseInt(this.keepAlive);
                    }
                }
                // The old connection is stopped and then disconnected while mqttConnection still
                // points to it. Reassigning first would make disconnectGameMqttConnection act on
                // the new connection.
                ConnectionClient connectionClient2 = this.mqttConnection;
                if (connectionClient2 != null) {
                    connectionClient2.stop();
                }
                disconnectGameMqttConnection();
                this.mqttConnection = this.switchMqttConnection;
                // Clears switchMqttConnection and the pending fields. The promoted connection
                // survives because mqttConnection now holds the only reference this class keeps.
                resetConnectionState();
                // Notifies the "main" side through an IPC event named sync_switch_data with no
                // payload. The boolean result of isEventHandled is ignored.
                IPCEvent obtain = IPCEvent.obtain();
                obtain.setForm("main");
                obtain.setName("sync_switch_data");
                obtain.setData(null);
                PolarisIpcApi.isEventHandled(obtain);
                return;
            }
            disconnectSwitchConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Discards the pending connection. It is always stopped. It is then disconnected if connected,
    // or otherwise closed, unless its receive() value equals the chat address from
    // MqttConfigManager; in that case it is stopped but not disconnected or closed. Pending state
    // is cleared either way.
    private final void disconnectSwitchConnection() {
        RustLogger.log("===> Class = " + TAG + " , action = disconnectGameSwitchMqttConnection");
        if (this.switchMqttConnection != null) {
            ConnectionClient connectionClient = this.switchMqttConnection;
            if (connectionClient != null) {
                connectionClient.stop();
            }
            String address = MqttConfigManager.getInstance().getAddress("chat");
            ConnectionClient connectionClient2 = this.switchMqttConnection;
            if (!TextUtils.equals(address, connectionClient2 != null ? connectionClient2.receive() : null)) {
                ConnectionClient connectionClient3 = this.switchMqttConnection;
                if (connectionClient3 != null && connectionClient3.isConnected()) {
                    ConnectionClient connectionClient4 = this.switchMqttConnection;
                    if (connectionClient4 != null) {
                        connectionClient4.disconnect();
                    }
                } else {
                    ConnectionClient connectionClient5 = this.switchMqttConnection;
                    if (connectionClient5 != null) {
                        connectionClient5.close();
                    }
                }
            }
            resetConnectionState();
        }
    }

    // Clears only the pending slot and its parameters. mqttConnection is not touched, so callers
    // decide separately what happens to the main connection.
    private final void resetConnectionState() {
        this.switchMqttConnection = null;
        this.port = null;
        this.host = null;
        this.keepAlive = null;
        this.bizType = null;
        this.topic = null;
    }

    // Calls restart on the main connection and does nothing when none exists.
    private final void stopReconnect() {
        RustLogger.log("===> Class = " + TAG + " , action = stopReconnect");
        ConnectionClient connectionClient = this.mqttConnection;
        if (connectionClient != null) {
            connectionClient.restart();
        }
    }

    // Requests a new endpoint. The port is parsed here for logging before any validation, so a
    // non-numeric port throws at once, is caught below, and nothing else changes.
    public final void connectMqtt(@NonNull String host, @NonNull String port, @Nullable String topic, @Nullable String bizType, @NonNull String keepAlive) {
        try {
            RustLogger.logConnEnv(host, Integer.parseInt(port), "===> Class = " + TAG + " , action = connectMqtt");
            // Requires a session token and non-empty host, port and topic. If any is missing the
            // call returns silently after the log line, and any existing pending connection is
            // kept.
            if (!TextUtils.isEmpty(UserSession.getToken()) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !TextUtils.isEmpty(topic)) {
                // A previous pending connection is discarded before the new values are stored, so
                // at most one replacement exists at a time.
                disconnectSwitchConnection();
                this.host = host;
                this.port = port;
                this.topic = topic;
                this.bizType = bizType;
                this.keepAlive = keepAlive;
                // An empty keepAlive is passed as 0. A non-empty, non-numeric keepAlive throws and
                // ends the call after the fields above have already been stored.
                ConnectionClient connectionClient = MqttConnectionFactory.createGameConnection(host, Integer.parseInt(port), TextUtils.isEmpty(keepAlive) ? 0 : Integer.parseInt(keepAlive), TAG);
                this.switchMqttConnection = connectionClient;
                String switchId = null;
                ConnectionClient currentConnection = this.mqttConnection;
                RustLogger.log("===> Class = " + TAG + " , action = connectMqtt, mMqttConnection id = " + (currentConnection == null ? null : currentConnection.receive()) + " , mSwitchMqttConnection id = " + (connectionClient == null ? null : connectionClient.receive()));
                ConnectionClient mainConnection = this.mqttConnection;
                String receive = mainConnection == null ? null : mainConnection.receive();
                ConnectionClient connectionClient2 = this.switchMqttConnection;
                if (connectionClient2 != null) {
                    switchId = connectionClient2.receive();
                }
                // Compares the receive() identifiers of the main and new connections. When they
                // match, nothing needs to switch: pending state is cleared and
                // connection_change_result is sent to "main". TextUtils.equals treats two nulls as
                // equal, so a missing main connection together with a null-returning factory also
                // takes this branch.
                if (TextUtils.equals(receive, switchId)) {
                    resetConnectionState();
                    IPCEvent obtain = IPCEvent.obtain();
                    obtain.setForm("main");
                    obtain.setName("connection_change_result");
                    obtain.setData(null);
                    PolarisIpcApi.isEventHandled(obtain);
                    return;
                }
                ConnectionClient connectionClient3 = this.switchMqttConnection;
                RustLogger.log("===> Class = " + TAG + " , action = connectMqtt, mSwitchMqttConnection isConnected = " + (connectionClient3 == null ? null : Boolean.valueOf(connectionClient3.isConnected())));
                ConnectionClient connectionClient4 = this.switchMqttConnection;
                // If the new connection already reports connected, it becomes the main connection
                // immediately.
                if (connectionClient4 != null && connectionClient4.isConnected()) {
                    switchToSwitchConnection();
                    return;
                }
                // Otherwise connect is started with the keepAlive value and the method returns.
                // The switch then needs a separate switchToSwitchConnection call, such as message
                // 2012.
                int parseInt = TextUtils.isEmpty(keepAlive) ? 0 : Integer.parseInt(keepAlive);
                ConnectionClient connectionClient5 = this.switchMqttConnection;
                if (connectionClient5 != null) {
                    connectionClient5.connect(parseInt);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Closes the main connection unless the game config says otherwise. It returns early when
    // gameConf exists and noNativeRoom is 0; a missing gameConf does not block the close. Like
    // disconnectSwitchConnection, it disconnects or closes the connection only when its receive()
    // value differs from the chat address. mqttConnection is never set to null here.
    public final void disconnectGameMqttConnection() {
        RustLogger.log("===> Class = " + TAG + " , action = disconnectGameMqttConnection");
        V2GameConfig.GameConf gameConf = getGameConfig().gameConf;
        if (gameConf != null && gameConf.noNativeRoom == 0) {
            return;
        }
        if (this.mqttConnection != null) {
            String address = MqttConfigManager.getInstance().getAddress("chat");
            ConnectionClient connectionClient = this.mqttConnection;
            if (!TextUtils.equals(address, connectionClient == null ? null : connectionClient.receive())) {
                ConnectionClient connectionClient2 = this.mqttConnection;
                if (connectionClient2 != null && connectionClient2.isConnected()) {
                    ConnectionClient connectionClient3 = this.mqttConnection;
                    if (connectionClient3 != null) {
                        connectionClient3.disconnect();
                        return;
                    }
                    return;
                }
                ConnectionClient connectionClient4 = this.mqttConnection;
                if (connectionClient4 != null) {
                    connectionClient4.close();
                }
            }
        }
    }

    // Dispatches on msg.msgType. Every branch returns after its own work, and unlisted types fall
    // to default and are ignored. msg.getData() may be null, and most branches check it before
    // reading keys.
    @Override
    public void onMessage(@NonNull String originProcess, @NonNull IPCMessage msg, @Nullable IPCCallback iPCallback) {
        int result = msg.msgType;
        Bundle data = msg.getData();
        WBLogger.Local.tag("FromWebProcessMsgReceiver").d("CocosClientHandler msg is :" + result, new Object[0]);
        String str = null;
        switch (result) {
            case 2000:
                addMqttListener();
                return;
            case 2001:
                // The launch flag is set before the connection is built, so it is recorded even if
                // the config has no host.
                BackYardBrowserActivity.markCocosLaunched();
                initMqttConnection();
                return;
            case 2002:
                removeMqttListener();
                return;
            case 2003:
                unsubscribeDanmaku();
                return;
            case 2004:
                disconnectGameMqttConnection();
                return;
            case 2005:
                // The topic comes from the "topic" key. A missing key gives null, and the request
                // is dropped without a log.
                String optString = data == null ? null : data.getString("topic");
                if (optString != null) {
                    subscribeTopic(optString);
                    return;
                }
                return;
            case 2006:
                String topicToRemove = data == null ? null : data.getString("topic");
                if (topicToRemove != null) {
                    unSubscribeTopic(topicToRemove);
                    return;
                }
                return;
            case 2007:
                if (data != null) {
                    String topic = data.getString("topic");
                    String cmd = data.getString("cmd");
                    String body = data.getString("message");
                    String roomId = data.getString("roomId");
                    String tid = data.getString("tid");
                    // The raw topic is both stored in the message and used, with MqttUtils' pt
                    // prefix added in front, as the publish topic. For example, "room1" is
                    // published to the prefix followed by "room1".
                    MqttMessage mqttMessage = new MqttMessage(topic, cmd, body, roomId, tid);
                    mqttPublish(MqttUtils.getTopicPtPrefix() + topic, mqttMessage);
                    return;
                }
                return;
            case 2008:
                if (data != null) {
                    String joStr = data.getString("joStr");
                    int displayType = data.getInt("displayType");
                    String roomId = data.getString("roomId");
                    // The chId and bizType bundle keys feed the notify id and chat type. Missing
                    // numeric keys read as 0 under Bundle's defaults.
                    long notifyId = data.getLong("chId");
                    int chatType = data.getInt("bizType");
                    try {
                        MqttChatModel chatModel = MqttChatModel.getInstance();
                        // A null joStr passes a null JSONObject through. Malformed JSON throws
                        // JSONException, which is printed and drops the message.
                        chatModel.sendGameTextMessage(joStr == null ? null : new JSONObject(joStr), notifyId, roomId, chatType, displayType, null);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2009:
                if (data != null) {
                    String gameCmd = data.getString("cmd");
                    String gameBody = data.getString("body");
                    String gameRoomId = data.getString("roomId");
                    V2GameConfig.GameConf gameConf = getGameConfig().gameConf;
                    // The message's topic field is built from gameConf.gameName, while the publish
                    // topic on the next lines comes from mqttConf.topic, so the two can differ.
                    MqttMessage gameMessage = new MqttMessage(MqttUtils.getTopicGameC2S(gameConf != null ? gameConf.gameName : null), gameCmd, gameBody, gameRoomId);
                    V2GameConfig.MqttConf mqttConf = getGameConfig().mqttConf;
                    String gameTopic = mqttConf != null ? mqttConf.topic : null;
                    String topicGameC2S = MqttUtils.getTopicGameC2S(gameTopic);
                    mqttPublish(topicGameC2S, gameMessage);
                    return;
                }
                return;
            case 2010:
                stopReconnect();
                return;
            case 2011:
                if (data != null) {
                    // Sets the class loader before reading the bundle, then requires host, port
                    // and keepAlive as strings. topic and bizType may be null here, though
                    // connectMqtt ignores requests whose topic is empty.
                    data.setClassLoader(WebProcessMsgReceiver.class.getClassLoader());
                    String host = data.getString("host");
                    String port = data.getString("port");
                    String mqttTopic = data.getString("topic");
                    String keepAlive = data.getString("keepAlive");
                    String bizType = data.getString("bizType");
                    if (host == null || port == null || keepAlive == null) {
                        RustLogger.log("===> Class = " + TAG + " , CMD_TO_CLIENT_CONNECT_MQTT mqtt config failed");
                        return;
                    }
                    connectMqtt(host, port, mqttTopic, bizType, keepAlive);
                    return;
                }
                return;
            case 2012:
                switchToSwitchConnection();
                return;
            case 2014:
                // The process state arrives in arg1, not in the bundle, so this case works even
                // when data is null.
                int state = msg.arg1;
                WBLogger.Local.tag("FromWebProcessMsgReceiver").d("game process state is : " + state, new Object[0]);
                AppStateTracker.getInstance().setState(state);
                return;
            case 2015:
                if (data != null) {
                    // The app class loader is needed so getParcelable can rebuild WBMessage. The
                    // conversation key comes from "t", and a missing message is dropped.
                    data.setClassLoader(WebProcessMsgReceiver.class.getClassLoader());
                    WBMessage local = (WBMessage) data.getParcelable("wbMessage");
                    String conver = data.getString("t");
                    if (local != null) {
                        ChatMsgMgr.getInstance().sendMessage(conver, local, null);
                        return;
                    }
                    return;
                }
                return;
            case 2016:
                if (data != null) {
                    data.setClassLoader(WebProcessMsgReceiver.class.getClassLoader());
                    // The MapWrapper is unwrapped once for the null check and again for
                    // parseStepMap, so a null map or missing wrapper changes no voice-room state.
                    MapWrapper mapWrapper = (MapWrapper) data.getParcelable("gameQuitState");
                    if ((mapWrapper == null ? null : mapWrapper.unWrap()) != null) {
                        VoiceRoomState.getInstance().parseStepMap(mapWrapper.unWrap());
                        return;
                    }
                    return;
                }
                return;
            case 2017:
                if (data != null) {
                    // Bundle.getInt returns 0 for a missing key, so an absent totalDuration resets
                    // the tracker to 0 instead of being skipped.
                    int totalDuration = data.getInt("totalDuration");
                    GameDurationTracker.getInstance().setTotalDuration(totalDuration);
                    return;
                }
                return;
            case 2018:
                if (data != null) {
                    int uid = data.getInt("uid");
                    int reason = data.getInt("reason");
                    GameDurationTracker.getInstance().onQuit(uid, reason);
                    return;
                }
                return;
            case 2019:
                if (data != null) {
                    String roomId = data.getString("roomId");
                    boolean isOngoing = data.getBoolean("isOpen");
                    boolean isLastWol = data.getBoolean("isRelease");
                    boolean isLastWolSendMsg = data.getBoolean("isSendMsg");
                    // The four values are wrapped into one SelectableItem and posted on RxBus,
                    // reaching whatever subscribers are registered for that type.
                    SelectableItem selectableItem = new SelectableItem(roomId, isOngoing, isLastWol, isLastWolSendMsg);
                    RxBus.get().post(selectableItem);
                    return;
                }
                return;
            case 2020:
                // Like 2014, messages 2020 and 2021 carry their state in arg1 and hand it to
                // ListenerDispatcher as a finished or a state-changed notification.
                int state2 = msg.arg1;
                ListenerDispatcher.getInstance().dispatchFinished(state2);
                return;
            case 2021:
                int state3 = msg.arg1;
                ListenerDispatcher.getInstance().dispatchStateChanged(state3);
                return;
            case 2022:
                if (data != null) {
                    try {
                        // NullChecks.fromBundle rebuilds an event object from the bundle, and the
                        // reflective failures it can raise are printed and drop the message.
                        // MusicEvent is checked first, then BasePlaceholder or QuitRoomEvent go to
                        // the quit-room listener, ValueHolder goes to the room-id listener, and
                        // any other type is ignored.
                        Object event = NullChecks.fromBundle(data);
                        if (event != null) {
                            if (event instanceof MusicEvent) {
                                AppEventObserveManager.getInstance().notifyMusicEventListenerListener((MusicEvent) event);
                                return;
                            }
                            if (!(event instanceof BasePlaceholder) && !(event instanceof QuitRoomEvent)) {
                                if (event instanceof ValueHolder) {
                                    AppEventObserveManager.getInstance().notifyIGameRoomIdEventListener((ValueHolder) event);
                                    return;
                                }
                                return;
                            }
                            AppEventObserveManager.getInstance().notifyIQuitRoomEventListener((QuitRoomEvent) event);
                            return;
                        }
                        return;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                        return;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2023:
                if (data != null) {
                    try {
                        // Same reconstruction as 2022, but any non-null result is posted on RxBus
                        // whatever its type.
                        Object event = NullChecks.fromBundle(data);
                        if (event != null) {
                            RxBus.get().post(event);
                            return;
                        }
                        return;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                        return;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2024:
                if (data != null) {
                    String key = data.getString("key");
                    String value = data.getString("value");
                    // Stores a key/value pair for web view arguments. Null key or value are passed
                    // through unchecked.
                    WebViewArgumentsManager.getInstance().setWebViewArg(key, value);
                    return;
                }
                return;
            case 2025:
                // Message 2025 runs the same teardown as 2004, including the noNativeRoom and
                // chat-address checks.
                disconnectGameMqttConnection();
                return;
            case 2026:
                int state4 = msg.arg1;
                ActivityFrontManager.Companion.getInstance().kickFront(state4);
                return;
            case 2027:
                if (data != null) {
                    String shareJson = data.getString("json");
                    if (!TextUtils.isEmpty(shareJson)) {
                        // The share model is parsed with Gson, and the sid field is read
                        // separately through JSONObject.optString, which yields an empty string
                        // when the key is absent. A parse failure is printed and leaves str null.
                        WBShareModel sm = (WBShareModel) GsonHolder.getGson().fromJson(shareJson, new ShareModelTypeToken().getType());
                        if (shareJson != null) {
                            try {
                                str = new JSONObject(shareJson).optString("sid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Activity topActivity = ActivityChecker.getInstance().getTopActivity();
                        // Sharing happens only when the top activity is a FragmentActivity;
                        // otherwise the request is dropped.
                        if (topActivity instanceof FragmentActivity) {
                            WebCustomShareModule.shareWithSid((FragmentActivity) topActivity, sm, null, str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2028:
                if (data != null) {
                    String json = data.getString("json");
                    Bitmap shareBitmap = (Bitmap) data.getParcelable("bitmap");
                    if (!TextUtils.isEmpty(json)) {
                        WBShareModel sm = (WBShareModel) GsonHolder.getGson().fromJson(json, new ShareBitmapModelTypeToken().getType());
                        if (sm == null) {
                            return;
                        }
                        // Replaces the parsed model's content with an image content of type 1 that
                        // carries the bitmap from the bundle. A null model from Gson ends the case
                        // before this point.
                        WBShareModel.ShareContent shareContent = new WBShareModel.ShareContent.ContentBuilder().withContentType(1).withImageText("分享").withBitmap(shareBitmap).build();
                        sm.setContent(shareContent);
                        TopActivityShareHelper.COMPANION.getInstance().share(sm);
                        return;
                    }
                    return;
                }
                return;
            case 2029:
                if (data != null) {
                    String router = data.getString("router");
                    // Navigates from whatever activity ActivityUtils reports as current to the
                    // router string; both values are passed as read, without null checks.
                    Activity topActivity = ActivityUtils.getCurrentActivity();
                    RouteNavigator.navigate(topActivity, router);
                    return;
                }
                return;
            case 2031:
                if (data != null) {
                    String sceneId = data.getString("sceneId");
                    int version = data.getInt("version");
                    int mqttVersion = data.getInt("mqttVersion");
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String mqttTopic = data.getString("topic");
                    int mqttKeepAlive = data.getInt("keepAlive");
                    boolean switchConnection = data.getBoolean("switchConnection");
                    // Every numeric field defaults to 0 and switchConnection to false when absent,
                    // and all of them go to SubscribeManager.addConnection unchanged.
                    SubscribeManager.getInstance().addConnection(sceneId, version, mqttVersion, mqttHost, mqttPort, mqttTopic, mqttKeepAlive, switchConnection);
                    return;
                }
                return;
            case 2032:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String mqttTopic = data.getString("topic");
                    // Cases 2032 and 2033 require host and topic; a missing port is sent as 0.
                    if (mqttHost != null && mqttTopic != null) {
                        SubscribeManager.getInstance().sendMessageByHost(mqttHost, mqttPort, mqttTopic);
                        return;
                    }
                    return;
                }
                return;
            case 2033:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String mqttTopic = data.getString("topic");
                    if (mqttHost != null && mqttTopic != null) {
                        SubscribeManager.getInstance().unsubscribeByHost(mqttHost, mqttPort, mqttTopic);
                        return;
                    }
                    return;
                }
                return;
            case 2034:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String hostName = mqttHost;
                    if (mqttHost != null) {
                        // Only the host is required to disconnect; the port defaults to 0 when
                        // missing.
                        SubscribeManager.getInstance().disconnect(hostName, mqttPort);
                        return;
                    }
                    return;
                }
                return;
            case 2035:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String mqttTopic = data.getString("topic");
                    String resubscribeCmd = data.getString("cmd");
                    String parameter = data.getString("message");
                    int callbackId = data.getInt("callbackId");
                    // All six values go to resubscribe without null checks. callbackId defaults to
                    // 0 when absent.
                    SubscribeManager.getInstance().resubscribe(mqttHost, mqttPort, mqttTopic, resubscribeCmd, parameter, callbackId);
                    return;
                }
                return;
            case 2036:
                if (data != null) {
                    String scene = data.getString("scene");
                    String bridgeCmd = data.getString("cmd");
                    String bridgeParameter = data.getString("parameter");
                    // Forwards scene, cmd and parameter strings as they are to the H5 bridge
                    // dispatcher.
                    H5BridgeCommandHandler.dispatch(scene, bridgeCmd, bridgeParameter);
                    return;
                }
                return;
            case 4001:
                if (data != null) {
                    // str holds the jump URL here. Without a bundle, or with an empty URL or no
                    // current activity, nothing starts; otherwise SwitchGameActivity starts with
                    // mode 1 and the URL.
                    str = data.getString("newPageJumpUrl");
                }
                Activity mainActivity = ActivityUtils.getCurrentActivity();
                if (mainActivity != null && !TextUtils.isEmpty(str)) {
                    SwitchGameActivity.start(mainActivity, 1, str);
                    return;
                }
                return;
            case 5000:
                if (data != null) {
                    // The share model arrives as a Serializable under oprShareModel and is shared
                    // through the SDK only from a FragmentActivity top activity.
                    WBShareModel shareModel = (WBShareModel) data.getSerializable("oprShareModel");
                    Activity topActivity = ActivityChecker.getInstance().getTopActivity();
                    if (topActivity instanceof FragmentActivity) {
                        ShareTargetNavigator.shareWithSdk((FragmentActivity) topActivity, shareModel);
                        return;
                    }
                    return;
                }
                return;
            case 30003:
                if (data != null) {
                    data.setClassLoader(WebProcessMsgReceiver.class.getClassLoader());
                }
                // The process context is stored in the static holder before the command JSON is
                // dispatched, so handlers running during dispatchCommand can read it.
                ProcCtx procCtx = (ProcCtx) data.getParcelable("procCtx");
                String jmsg = data.getString(ProcKeys.COMMAND_JSON);
                ProcCtxHolder.procCtx = procCtx;
                H5BridgeCommandHandler.dispatchCommand(jmsg);
                return;
            case 30004:
                // Resets GameManager state; the message needs no payload.
                GameManager.getInstance().reset();
                return;
            case 30010:
                // Passes the whole bundle, which may be null, to the log manager to restore logs
                // from.
                com.zalvotec.dcs.DcsLogManager.getInstance().restoreLogFromBundle(data);
                return;
            default:
                return;
        }
    }
}
