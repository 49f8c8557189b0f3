/*
 * Keeps one world-server connection and passes its topic messages on to engine process contexts.
 * onMessage stores the process context, connects the WORLD socket from the group's configuration
 * and registers a listener whose state changes flow through notifyConnectState and
 * onMqttConnectStateChanged to the engine as worldSessionState. onSubscribe and onUnsubscribe keep
 * two maps in step: topicSubscribers holds the models per topic, and topicReceivers holds one
 * receiver per topic. A receiver parses each payload and passes it through dispatchMessage and
 * onMessageArrived to dispatchWorldMessage, which sends one JSON string to every subscriber's
 * context via sendToEngine. onSubscribe and onUnsubscribe dereference mqttClient, so onMessage
 * must have found a connection first.
 */
package unnamed;

import android.util.ArrayMap;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connects to the world server and forwards messages of subscribed topics to the engine processes.
 */
public class EventListenerFactory implements EventListener {
    /**
     * Session for the WORLD connection type, replaced on every onMessage call; it stays null until
     * then, or when the registry has no such connection.
     */
    public SocketSession mqttClient;
    /**
     * Context from the latest onMessage call; connection-state updates go to this context, not to
     * the subscribers' own contexts.
     */
    public ProcCtx procCtx;
    /**
     * Created at most once per instance, so repeated onMessage calls don't hand another listener
     * to the session.
     */
    public ConnectStateListener connectStateListener;
    /**
     * Maps a topic to its set of subscription models; an entry is removed once its set is empty,
     * which lets dispatchWorldMessage stop early when nothing at all is subscribed.
     */
    public final Map<String, HashSet<WorldServerSubOrUnSubTopicToNativeModel>> topicSubscribers = new ConcurrentHashMap();
    /**
     * At most one receiver per topic, shared by all subscribers of that topic and removed together
     * with the last of them.
     */
    public final ConcurrentHashMap<String, MqttMessageCallback> topicReceivers = new ConcurrentHashMap<>();

    /**
     * INSTANCE is built when this holder class is first initialized; the public constructor still
     * allows other instances to be made.
     */
    public static class SingletonHolder {

        public static final EventListenerFactory INSTANCE = new EventListenerFactory();

        public static EventListenerFactory get() {
            return INSTANCE;
        }
    }

    /**
     * Static bridge the connection listener uses to reach onMqttConnectStateChanged; i is 1 for
     * CONNECTED and 0 for any other state except CONNECTING.
     */
    public static void notifyConnectState(EventListenerFactory eventListenerFactory, int i) {
        eventListenerFactory.onMqttConnectStateChanged(i);
    }

    /**
     * Static bridge the topic receivers use to reach onMessageArrived.
     */
    public static void dispatchMessage(EventListenerFactory eventListenerFactory, String topic, MqttRevMessage mqttRevMessage, String traceId) {
        eventListenerFactory.onMessageArrived(topic, mqttRevMessage, traceId);
    }

    public EventListenerFactory() {
    }

    public static EventListenerFactory getInstance() {
        return SingletonHolder.get();
    }

    /**
     * When the registry has no WORLD connection, only a log line is written and no socket is
     * opened; otherwise the connect request is sent on every call.
     */
    @Override
    public void onMessage(String groupId, final ProcCtx procCtx) {
        this.procCtx = procCtx;
        IPConfig worldServerConfig = MqttConfigManager.getInstance().getConfig(groupId);
        this.mqttClient = SocketConnectRegistry.getInstance().getConnection(SocketConnectRegistry.SocketConnectType.WORLD);
        if (this.mqttClient != null) {
            // The guard ensures the listener is made and handed to the session only on the first
            // call that finds a session.
            if (this.connectStateListener == null) {
                this.connectStateListener = new ConnectStateListener() {
                    @Override
                    public void connectState(ConnectStateEvent event) {
                        String logMessage;
                        ConnectState connectStateEvent = event.state;
                        // CONNECTING is ignored and neither logged nor forwarded; CONNECTED maps
                        // to 1 and every other state to 0.
                        if (connectStateEvent == ConnectState.CONNECTING) {
                            return;
                        }
                        if (connectStateEvent == ConnectState.CONNECTED) {
                            logMessage = "[Rust]connectState 世界服连接成功...";
                        } else {
                            logMessage = "[Rust]connectState 世界服连接失败...";
                        }
                        WBLogger.Local.tag("platformMessage").d(logMessage);
                        EventListenerFactory.notifyConnectState(EventListenerFactory.this, connectStateEvent != ConnectState.CONNECTED ? 0 : 1);
                    }
                };
                this.mqttClient.sendPacket(this.connectStateListener);
            }
            // The value from getTimeoutSeconds goes into the request together with the config's
            // host, port, topic and business type, the user id, the ticket and the MQTT v5 client
            // type.
            int i = SingleGameProcessCmdHelper.getTimeoutSeconds();
            SocketConnectRegistry registry = SocketConnectRegistry.getInstance();
            SocketConnectRegistry.SocketConnectType connectType = SocketConnectRegistry.SocketConnectType.WORLD;
            String strHost = worldServerConfig.host;
            int iPort = worldServerConfig.port;
            String strTopic = worldServerConfig.topic;
            int iBizType = worldServerConfig.bizType;
            registry.connectSocket(connectType, strHost, iPort, strTopic, i, iBizType, UserSession.getUserId(), WBContext.getInstance().getTicket(), ClientType.MQTT_CLIENT_V5, new CollectCallback() {
                // Both callbacks only log, so a failed connect causes no retry and no state change
                // here.
                @Override
                public void onFailure(int errorCode, String errorInfo) {
                    WBLogger.Local.tag("platformMessage").d("[Rust]世界服创建失败...");
                    WBLogger.Local.tag("platformMessage").d("[Rust]connectionRust, connectSocketConnect failed");
                }

                @Override
                public void success(String json) {
                    WBLogger.Local.tag("platformMessage").d("[Rust]世界服创建成功...");
                }
            });
            return;
        }
        WBLogger.Local.tag("platformMessage").d("[Rust]connectionRust == null");
    }

    /**
     * Passes the topic to the session with a null listener, then records the model; this throws
     * NullPointerException if no session has been stored.
     */
    @Override
    public void onSubscribe(WorldServerSubOrUnSubTopicToNativeModel subModel) {
        WBLogger.Local.tag("platformMessage").d("[Rust]subscribeWorldServerTopic == " + subModel.getTopic());
        this.mqttClient.sendWithListener(subModel.getTopic(), null);
        subscribeWorldTopic(subModel);
    }

    /**
     * Passes the topic to the session's async request call, then drops the model and, if it was
     * the last one, the topic's receiver.
     */
    @Override
    public void onUnsubscribe(WorldServerSubOrUnSubTopicToNativeModel subModel) {
        WBLogger.Local.tag("platformMessage").d("[Rust]unSubscribeWorldServerTopic == " + subModel.getTopic());
        this.mqttClient.sendRequestAsync(subModel.getTopic(), null);
        unsubscribeWorldTopic(subModel);
    }

    /**
     * Connection status events are ignored here; state reaches the engine only through the
     * listener set up in onMessage.
     */
    @Override
    public void onConnectStatus(String clientKey, ConnectStatusEvent.ConnectStatus connectStatus) {
    }

    /**
     * Builds {"code":0,"msg":"success","data":{"messageList":[...]}} once and sends that same
     * string to each subscriber. A topic with no entry is dropped without a log line, while an
     * entry whose set is null or empty is logged.
     */
    public final void dispatchWorldMessage(String topic, List<MqttRevMessage> messages) {
        WBLogger.Local.tag("platformMessage").d("[Rust]dispatchWorldMessageToEngie topic== " + topic);
        if (this.topicSubscribers.isEmpty()) {
            WBLogger.Local.tag("platformMessage").d("[Rust]dispatchWorldMessageToEngie 无订阅事件,终止" + topic);
            return;
        }
        if (this.topicSubscribers.containsKey(topic)) {
            HashSet<WorldServerSubOrUnSubTopicToNativeModel> subscribers = this.topicSubscribers.get(topic);
            if (subscribers != null && !subscribers.isEmpty()) {
                HashMap resultMap = new HashMap();
                resultMap.put("code", 0);
                resultMap.put("msg", "success");
                ArrayMap data = new ArrayMap();
                data.put("messageList", messages);
                resultMap.put("data", data);
                String jsonString = GsonHolder.getGson().toJson(resultMap);
                // The loop runs over an array snapshot taken here, so it reaches exactly the
                // subscribers present at this moment.
                WorldServerSubOrUnSubTopicToNativeModel[] models = subscribers.toArray(new WorldServerSubOrUnSubTopicToNativeModel[subscribers.size()]);
                for (int i = 0; i < models.length; i++) {
                    // Each model gets onReceiveWorldMessage on its own context, so two models that
                    // share one context receive the message twice.
                    sendToEngine(models[i].getProcCtx(), "opMessage", "onReceiveWorldMessage", jsonString);
                }
                return;
            }
            WBLogger.Local.tag("platformMessage").d("[Rust]dispatchWorldMessageToEngie 无对应订阅事件,终止" + topic);
        }
    }

    /**
     * mqttState is 1 or 0 from the listener; it is wrapped as a success response under the
     * session-state key and sent to the stored procCtx, which is null before onMessage runs.
     */
    public final void onMqttConnectStateChanged(int mqttState) {
        WBLogger.Local.tag("platformMessage").d("[Rust]mqttConnectStateV2 == " + mqttState);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put(ProcKeys.SESSION_STATE, Integer.valueOf(mqttState));
        sendToEngine(procCtx, "opMessage", "worldSessionState", ResponseHelper.successJsonFromMap(map));
    }

    /**
     * A null message is dropped; otherwise it is wrapped in a one-element list because
     * dispatchWorldMessage takes a list.
     */
    public final void onMessageArrived(String topic, MqttRevMessage message, String traceId) {
        WBLogger.Local.tag("platformMessage").d("[Rust]onMessageArrived topic== " + topic);
        if (message == null) {
            return;
        }
        List<MqttRevMessage> messages = new ArrayList<>();
        messages.add(message);
        dispatchWorldMessage(topic, messages);
    }

    /**
     * In the main process the message also goes to the native bridge, so it is sent three times
     * there: natively, through sendProcRss with the module, and through sendProcCmd without the
     * module.
     */
    public final void sendToEngine(ProcCtx procCtx, String module, String method, String params) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            AlpcNativeBridge.sendJavaString(module, method, params);
        }
        ProcessMessenger.getInstance().sendProcRss(procCtx, module, method, params);
        ProcessMessenger.getInstance().sendProcCmd(procCtx, method, params);
    }

    /**
     * Creates the topic's receiver only on the first subscription, then adds the model to the
     * topic's set, where models equal by equals and hashCode collapse into one entry.
     */
    public final void subscribeWorldTopic(WorldServerSubOrUnSubTopicToNativeModel subModel) {
        WBLogger.Local.tag("platformMessage").d("[Rust]subscribeWorldTopic == " + subModel.getTopic());
        String topic = subModel.getTopic();
        if (this.topicReceivers.get(topic) == null) {
            MqttMessageCallback receiver = new MqttMessageCallback() {
                @Override
                public void msgReceive(MqttReceivedMessage reply) {
                    // Payload bytes are decoded with the platform default charset and parsed as
                    // JSON, and a null result is dropped; dispatch uses the topic carried by the
                    // reply, not the subscribed topic string.
                    MqttRevMessage event = GsonHolder.getGson().fromJson(new String(reply.payload), MqttRevMessage.class);
                    if (event != null) {
                        EventListenerFactory.dispatchMessage(EventListenerFactory.this, reply.topic, event, reply.traceId);
                    }
                }
            };
            // The receiver is stored before the session check, so with no session it is still
            // recorded, and later subscriptions to the topic will not pass it to a session.
            this.topicReceivers.put(topic, receiver);
            SocketSession iMqttClient = this.mqttClient;
            if (iMqttClient != null) {
                iMqttClient.unsubscribe(subModel.getTopic(), receiver);
            }
        }
        // Adds the model to the existing set or creates a new one; the sets are plain HashSets
        // held inside the concurrent map.
        if (this.topicSubscribers.containsKey(topic)) {
            this.topicSubscribers.get(topic).add(subModel);
            return;
        }
        HashSet<WorldServerSubOrUnSubTopicToNativeModel> subscribers = new HashSet<>();
        subscribers.add(subModel);
        this.topicSubscribers.put(topic, subscribers);
    }

    public final void unsubscribeWorldTopic(WorldServerSubOrUnSubTopicToNativeModel subModel) {
        WBLogger.Local.tag("platformMessage").d("[Rust]unSubscribeWorldTopic == " + subModel.getTopic());
        String topic = subModel.getTopic();
        // The topic's receiver is removed only when no other subscriber remains in
        // topicSubscribers.
        HashSet<WorldServerSubOrUnSubTopicToNativeModel> current = this.topicSubscribers.get(topic);
        // This is decided before the model is removed: with set {A, B}, unsubscribing A keeps the
        // receiver; with {B}, unsubscribing B removes it; with {B}, unsubscribing C keeps it,
        // because C is not in the set.
        boolean lastSubscriber = current == null || current.isEmpty() || (current.size() == 1 && current.contains(subModel));
        MqttMessageCallback remove = lastSubscriber ? this.topicReceivers.remove(topic) : null;
        // The topic and receiver go to the session only when a receiver was actually removed from
        // the map.
        if (remove != null) {
            SocketSession iMqttClient = this.mqttClient;
            if (iMqttClient != null) {
                iMqttClient.subscribe(topic, remove);
            }
        }
        if (this.topicSubscribers.containsKey(topic)) {
            HashSet<WorldServerSubOrUnSubTopicToNativeModel> subscribers = this.topicSubscribers.get(topic);
            subscribers.remove(subModel);
            // An emptied set is taken out of the map, so topicSubscribers holds only topics that
            // still have subscribers.
            if (subscribers.size() == 0) {
                this.topicSubscribers.remove(topic);
            }
        }
    }
}
