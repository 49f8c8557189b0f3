/*
 * Runs a started, unbound Android service that opens the app's long-lived messaging connections
 * once per service instance. The first onStartCommand connects, in order, the chat IM core, the
 * match and random-match channels, the chat room, the world chat socket, the push link and the
 * game topic; the initialized flag makes later start commands skip this. The two inner listener
 * classes subscribe to match topics when their client connects and pass each decoded message to
 * ChatMessageReceiver. The service registers with ExitHandler in onCreate and removes itself in
 * onDestroy, and onLogout stops it.
 */
package com.zalvotec.common.psm.mqtt.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.service.RoamMessageSyncProxy;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.core.soofun.h5game.H5GameManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.platform.im.config.MqttVersion;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import unnamed.WbMqttLogger;
import unnamed.ChatClient;
import unnamed.AppEnvConfig;
import unnamed.RustLogger;
import unnamed.MatchTopicPaths;
import unnamed.ImManager;
import unnamed.WBMqttManager;
import unnamed.MqttReceivedMessage;
import unnamed.WorldMqttManager;
import unnamed.AbstractToggle;
import unnamed.ServiceUtils;
import unnamed.EventDispatcher;
import unnamed.SocketSession;
import unnamed.ExitHandler;
import unnamed.UserSession;
import unnamed.ConnectStateEvent;
import unnamed.AppDeviceInfoProvider;
import unnamed.MqttConfigManager;
import unnamed.ThreadCallOptions;
import unnamed.ConnectStateListener;
import unnamed.CollectCallback;
import unnamed.SocketConnectRegistry;
import unnamed.AppToastUtil;
import unnamed.MqttMessageCallback;
import unnamed.PushCore;
import unnamed.GsonHolder;
import unnamed.LogoutListener;
import unnamed.AppChannelInfo;

public class MqttService extends Service implements LogoutListener {
    public static final String TAG = "MqttService";
    /**
     * Set once the connections have been opened; it belongs to this service object, so a newly
     * created service instance starts at false and connects again.
     */
    public boolean initialized;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WBLogger.Logcat.tag(TAG).d("onCreate");
        // Paired with the unregister call in onDestroy, so the registration lasts exactly as long
        // as this service object.
        ExitHandler.register(this);
    }

    @Override
    public void onDestroy() {
        WBLogger.Logcat.tag(TAG).d("onDestroy");
        ExitHandler.unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WBLogger.Logcat.tag(TAG).d("onStartCommand startId=" + startId
                + ", flags=" + flags
                + ", initialized=" + initialized);
        // Android calls onStartCommand for every start request, so without this guard each
        // MqttService.start would open every connection again. START_NOT_STICKY tells the system
        // not to recreate the service after killing it unless a new start request arrives.
        if(initialized) {
            WBLogger.Logcat.tag(TAG).d("mqtt already initialized, skip");
            return START_NOT_STICKY;
        }
        WBLogger.Logcat.tag(TAG).d("init mqtt begin");
        initAllConnections();
        // The flag is set only after initAllConnections returns, so an exception escaping it
        // leaves the flag false and a later start tries again.
        initialized = true;
        WBLogger.Logcat.tag(TAG).d("init mqtt end");
        return START_NOT_STICKY;
    }

    /**
     * Each connect method checks for a uid itself, so with no logged-in user most of these calls
     * do nothing. The game connection and topic subscription below run without that check, and
     * both use the name sooFunGame with the same S2C topic.
     */
    private void initAllConnections() {
        connectChat();
        connectMatch();
        connectMatchRandom();
        connectChatRoom();
        connectChatWorld();
        connectNotify();
        WBLogger.Logcat.tag(TAG).d("SooFun begin");
        SooFunManager.INSTANCE.connectMqtt("sooFunGame", MqttUtils.getSooFunGameS2CTopic());
        H5GameManager.subscribeMqttTopics("sooFunGame", MqttUtils.getSooFunGameS2CTopic());
    }

    public void connectChat() {
        WBLogger.Logcat.tag("MqttService").d("connectChat begin");
        try {
            // Chat accepts a uid from either the session or the legacy stored copy, while every
            // other uid-checked connection here requires the session uid, so a user known only
            // from the legacy copy gets chat alone among them.
            if (hasUidOrBackup()) {
                // Without a pf-wchat config, the IM core gets an empty host and port 0.
                String mqttHost = "";
                int mqttPort = 0;
                IPConfig ipConfig = MqttConfigManager.getInstance().getConfig("pf-wchat");
                if(ipConfig != null){
                    mqttHost = ipConfig.host;
                    mqttPort = ipConfig.port;
                }
                String uid = UserSession.getUid();
                String ticket = UserSession.getTicket();

                // uid 或 ticket 为空时使用备份数据
                if (TextUtils.isEmpty(uid)) {
                    uid = UserInfoSPManager.getInstance().getLegacyUid();
                    String tipys = (TextUtils.isEmpty(uid) == false) ? "uid 为空2 备份不为空：" + uid : "uid 为空1";
                    WbMqttLogger.logDebug(tipys, TAG);
                }
                if (TextUtils.isEmpty(ticket)) {
                    ticket = UserInfoSPManager.getInstance().getTicket();
                    String tipys = (TextUtils.isEmpty(ticket) == false) ? "ticket 为空2 备份不为空：" : "ticket 为空1";
                    WbMqttLogger.logDebug(tipys, TAG);
                }

                WBMqttManager.getInstance().setProtocolInfo(UserInfoSPManager.getInstance().getMqttProtocolInfo());
                // The chat connection is the IM core's: ImManager.init takes IMFfi.initConfig's order
                // (uid, ticket, deviceId, appVer, channelId, deviceInfo, appid, host, port).
                ImManager.getInstance().init(MqttVersion.V5, uid, ticket, AppDeviceInfoProvider.getInstance().getDeviceId(),
                        AppDeviceInfoProvider.getInstance().getAppVersionName(), AppChannelInfo.getChannel(), AppDeviceInfoProvider.getInstance().getDeviceModel(),
                        AppEnvConfig.env, mqttHost, mqttPort);

                // Roaming message sync starts only if init returned without a
                // NullPointerException; an NPE anywhere in this block skips it and is only logged.
                RoamMessageSyncProxy.INSTANCE.startSync();
            } else {
                String tipys = "uid 为空3";
                WbMqttLogger.logDebug(tipys, TAG);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            String tipys = "connectChat 异常 " + Log.getStackTraceString(e);
            WbMqttLogger.logDebug(tipys, TAG);
        }
    }

    public void connectMatch() {
        WBLogger.Logcat.tag("MqttService").d("connectMatch begin");
        if (hasUid()) {
            try {
                    RustLogger.log("===>[rust] connect rust Match......");
                    RustLogger.info("connect rust Match......", TAG);
                    // If getChannelByConfig returns null, the addConnectObserver call throws the
                    // NullPointerException caught below, and the match channel is not set up.
                    ChatClient continuousClient = RMqttManager.getInstance().getChannelByConfig("match");
                    // The new listener is passed as the observer, and its constructor also
                    // registers a connect-state listener on the same client.
                    continuousClient.addConnectObserver(new MatchConnectListener(continuousClient));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void connectMatchRandom() {
        WBLogger.Logcat.tag("MqttService").d("connectMatchRandom begin");
        if (hasUid()) {
            try {
                    RustLogger.log("===>[rust] connect rust MatchRandom......");
                    RustLogger.info("connect rust MatchRandom......", TAG);
                    ChatClient continuousClient = RMqttManager.getInstance().getChannelByConfig("matchRandom");
                    continuousClient.addConnectObserver(new MatchRandomConnectListener(continuousClient));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void connectChatRoom() {
        WBLogger.Logcat.tag("MqttService").d("connectChatRoom begin");
        if (hasUid()) {
            // The chat room connection and the dispatcher call both get null as their second
            // argument; no uid or ticket is passed from here.
            WorldMqttManager.getInstance().connect("chatRoom", null);
            EventDispatcher.getInstance().onMessage("chatRoom", null);
        }
    }

    public void connectChatWorld() {
        WBLogger.Logcat.tag("MqttService").d("connectChatWorld begin");
        if (hasUid()) {
            try {
                IPConfig config = MqttConfigManager.getInstance().getConfig("chatWorld");
                // Without a chatWorld config, no connection is attempted and nothing is logged.
                if(config != null) {
                    RustLogger.logConnEnv(config.host, config.port, "MqttService-connectChatWorld");
                    // The toast shows only when AppEnvConfig.debugEnabled is set.
                    if(AppEnvConfig.debugEnabled) AppToastUtil.show("全服弹幕Mqtt -> Mqtt-RustV5");
                    // The ticket comes from WBContext here, whereas connectChat and connectNotify
                    // read it from UserSession.
                    SocketConnectRegistry.getInstance().connect(
                            SocketConnectRegistry.SocketConnectType.CHAT_WORLD,
                            config.host,
                            config.port,
                            config.topic,
                            config.keepAlive,
                            config.bizType,
                            UserSession.getUid(),
                            WBContext.getInstance().getTicket(),
                            ClientType.MQTT_CLIENT_V5,
                            new CollectCallback() {
                                @Override
                                public void success(String clientIdentifier) {
                                    WBLogger.Logcat.tag("MqttService").d("connectChatWorld socket success, clientIdentifier=" + clientIdentifier);
                                    // Runs on connect success; if no CHAT_WORLD session is
                                    // registered, nothing further happens.
                                    SocketSession socketSession = SocketConnectRegistry.getInstance()
                                            .getSession(SocketConnectRegistry.SocketConnectType.CHAT_WORLD);
                                    if(socketSession != null) {
                                        socketSession.unsubscribe(config.topic, msg -> {
                                            WBLogger.Logcat.tag("MqttService").d("connectChatWorld receive msg, topic=" + msg.topic);
                                            // The payload bytes become a String with the platform
                                            // default charset before Gson maps them to
                                            // MqttRevMessage; the clientIdentifier from the
                                            // success callback is forwarded with each message.
                                            MqttRevMessage revMessage = GsonHolder.getGson().fromJson(new String(msg.payload), MqttRevMessage.class);
                                            ChatMessageReceiver.getInstance().onMessageArrived(msg.topic, revMessage, clientIdentifier);
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(int status, String desc) {
                                    WBLogger.Logcat.tag("MqttService")
                                            .d("connectChatWorld socket failed, code=" + status + ", msg=" + desc);
                                }
                            });
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void connectNotify() {
        WBLogger.Logcat.tag("MqttService").d("connectNotify begin");
        // Needs both a session uid and an existing PushCore instance; the ticket is read from
        // UserSession.
        if (hasUid() && PushCore.getInstance() != null) {
            PushCore.getInstance().connect(UserSession.getUid(), UserSession.getTicket(), true);
        }
    }

    /**
     * 使用 ApplicationContext 启动 MqttService
     * @param context
     */
    public static void start(Context context) {
        WBLogger.Logcat.tag(TAG).d("start request, context="
                + (context == null ? "null" : context.getClass().getName()));
        // A null context is logged above and then ignored.
        if (context == null)
            return;

        // Falls back to the given context when getApplicationContext returns null; the explicit
        // intent targets MqttService directly.
        context = context.getApplicationContext() != null ?
                context.getApplicationContext() : context;

        Intent intent = new Intent(context, MqttService.class);
        ServiceUtils.startServiceSafely(context, intent);
    }

    @Override
    public void onLogout() {
        WBLogger.Logcat.tag(TAG).d("notifyLogout, stop service");
        // stopSelf leads to onDestroy, which removes the ExitHandler registration made in
        // onCreate.
        stopSelf();
    }



    /**
     * Drives one match client: a connect-state listener subscribes to the match S2C topic the
     * first time CONNECTED is seen, and onConnectSuccess attaches the message callback and
     * subscribes.
     */
    @ThreadCallOptions(isMainThread = true, isOnceCall = true, isRealConnectCall = true)
    public class MatchConnectListener extends AbstractToggle {
        /**
         * Guards only the connect-state path; onConnectSuccess and onConnectFailed call subscribe
         * without reading it.
         */
        public boolean subscribed = false;
        public final ChatClient matchClient;

        public MatchConnectListener(ChatClient client) {
            // The listener uses the constructor parameter rather than the field, so it works even
            // if a CONNECTED event arrives before matchClient is assigned below.
            client.addListener(new ConnectStateListener() {
                @Override
                public void connectState(ConnectStateEvent stateEvent) {
                    if (stateEvent.state == ConnectState.CONNECTED &&
                            !subscribed) {
                        WBLogger.Logcat.tag(TAG).d("connectMatch subscribe topic=" +
                                MqttUtils.getMatchS2CTopic());
                        client.subscribe(MqttUtils.getMatchS2CTopic());
                        subscribed = true;
                    }
                }
            });
            this.matchClient = client;
        }

        @Override
        public void onConnectFailed(int status, String desc) {
            WBLogger.Logcat.tag(TAG).d("connectMatch failed, code=" + status
                    + ", msg=" + desc);
            WBLogger.Logcat.tag(TAG).d("connectMatch subscribe topic=" +
                    MqttUtils.getMatchS2CTopic());
            matchClient.subscribe(MqttUtils.getMatchS2CTopic());
            RustLogger.error("topic = match connect error : code = " + status + ", msg = " + desc, TAG);

        }

        @Override
        public void onConnectSuccess(String clientIdentifier) {

            WBLogger.Logcat.tag(TAG).d("connectMatch success, clientIdentifier=" + clientIdentifier);
            // The topic callback is attached before the subscribe call below, so the handler is
            // already present when delivery on that topic begins.
            matchClient.addTopicCallback(MqttUtils.getMatchS2CTopic(), new MqttMessageCallback() {
                @Override
                public void msgReceive(MqttReceivedMessage message) {
                    try {
                        WBLogger.Logcat.tag(TAG).d("connectMatch receive msg, topic=" + message.topic);
                        // Malformed JSON throws JsonSyntaxException, which is printed and the
                        // message dropped; no other exception is caught here.
                        MqttRevMessage revMessage = GsonHolder.getGson().fromJson(new String(message.payload), MqttRevMessage.class);
                        RustLogger.log("===>[Rust] Global receive match msg -> topic : " + revMessage.topic + " -> cmd : " + revMessage.cmd);
                        ChatMessageReceiver.getInstance().onMessageArrived(message.topic, revMessage, message.clientIdentifier);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
            WBLogger.Logcat.tag(TAG).d("connectMatch subscribe topic=" +
                    MqttUtils.getMatchS2CTopic());
            matchClient.subscribe(MqttUtils.getMatchS2CTopic());
        }
    }

    /**
     * Same flow as MatchConnectListener, applied to the random-match client. The topic comes from
     * MatchTopicPaths instead of MqttUtils, and there is no Rust log line per received message.
     */
    @ThreadCallOptions(isMainThread = true, isOnceCall = true, isRealConnectCall = true)
    public class MatchRandomConnectListener extends AbstractToggle {
        public boolean subscribed = false;
        public final ChatClient randomClient;

        /**
         * As in the match listener, the state callback captures the parameter, so it does not
         * depend on randomClient being assigned yet.
         */
        public MatchRandomConnectListener(ChatClient client) {
            client.addListener(new ConnectStateListener() {
                @Override
                public void connectState(ConnectStateEvent stateEvent) {
                    if (stateEvent.state == ConnectState.CONNECTED
                            && !subscribed) {
                        WBLogger.Logcat.tag(TAG).d("connectMatchRandom subscribe topic=" +
                                MatchTopicPaths.getS2cTopic());
                        client.subscribe(MatchTopicPaths.getS2cTopic());
                        subscribed = true;
                    }
                }
            });
            this.randomClient = client;
        }

        @Override
        public void onConnectFailed(int status, String desc) {
            WBLogger.Logcat.tag(TAG).d("connectMatchRandom failed, code=" + status
                    + ", msg=" + desc);
            WBLogger.Logcat.tag(TAG).d("connectMatchRandom subscribe topic=" +
                    MatchTopicPaths.getS2cTopic());
            randomClient.subscribe(MatchTopicPaths.getS2cTopic());
            RustLogger.error("topic = matchRandom connect error : code = " + status + ", msg = " + desc, TAG);
        }

        @Override
        public void onConnectSuccess(String clientIdentifier) {
            WBLogger.Logcat.tag(TAG).d("connectMatchRandom success, clientIdentifier=" + clientIdentifier);
            // Registered before the subscribe call below, so the handler is in place when delivery
            // on that topic begins.
            randomClient.addTopicCallback(MatchTopicPaths.getS2cTopic(), new MqttMessageCallback() {
                @Override
                public void msgReceive(MqttReceivedMessage message) {
                    try {
                        WBLogger.Logcat.tag(TAG).d("connectMatchRandom receive msg, topic=" + message.topic);
                        // A malformed payload is printed and dropped by the catch below.
                        MqttRevMessage revMessage = GsonHolder.getGson().fromJson(new String(message.payload), MqttRevMessage.class);
                        ChatMessageReceiver.getInstance().onMessageArrived(message.topic, revMessage, message.clientIdentifier);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
            WBLogger.Logcat.tag(TAG).d("connectMatchRandom subscribe topic=" +
                    MatchTopicPaths.getS2cTopic());
            randomClient.subscribe(MatchTopicPaths.getS2cTopic());
        }
    }

    /**
     * Checks the current session uid only; every connect method except connectChat uses this
     * check.
     */
    public final boolean hasUid() {
        return !TextUtils.isEmpty(UserSession.getUid());
    }

    /**
     * True when either the session uid or the legacy stored uid is non-empty.
     */
    public final boolean hasUidOrBackup() {
        return !TextUtils.isEmpty(UserSession.getUid()) || !TextUtils.isEmpty(UserInfoSPManager.getInstance().getLegacyUid());
    }

}
