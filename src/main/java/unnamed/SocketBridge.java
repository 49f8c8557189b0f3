package unnamed;

import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;
import com.zalvotec.socket.config.ConnectState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The "_socket" side of the native bridge for SocketClient: requests (create, subscribe,
 * unsubscribe, publish, destroy) go to the native socket core; what it calls back (connect state,
 * received messages, kick) is routed here by SocketBridgeRegistrar and handed to the callback
 * registered under the key the native side echoes as callbackId.
 */
public class SocketBridge {
    static String _socket = "_socket";

    /**
     * Connect-state listeners by client key, message listeners by listener key.
     */
    static final Map<String, ConnectStateListener> connectCallbacks = new ConcurrentHashMap<>();
    static final Map<String, MqttMessageCallback> recvCallbacks = new ConcurrentHashMap<>();

    public static void registerConnectCallback(String clientKey, ConnectStateListener listener) {
        connectCallbacks.put(clientKey, listener);
    }

    public static void unregisterConnectCallback(String clientKey) {
        connectCallbacks.remove(clientKey);
    }

    public static void registerRecvCallback(String listenerKey, MqttMessageCallback listener) {
        recvCallbacks.put(listenerKey, listener);
    }

    public static void unregisterRecvCallback(String listenerKey) {
        recvCallbacks.remove(listenerKey);
    }

    static ALPCRequest request(int id, String action) {
        return ALPCRequest.newBuilder().setId(id)
                .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                .setTarget(_socket)
                .setAction(action).build();
    }

    static void send(String action, com.google.protobuf.AbstractMessageLite payload, ByteCallback callback) {
        send(action, "", payload, callback);
    }

    /**
     * The tag carries the key the native side echoes as callbackId (the listener key of a subscription).
     */
    static void send(String action, String tag, com.google.protobuf.AbstractMessageLite payload, ByteCallback callback) {
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, request(id, action).toBuilder().setTag(tag == null ? "" : tag).build(), payload, callback);
    }

    static ScalarValues.PBString string(String value) {
        return ScalarValues.PBString.newBuilder().setVal(value == null ? "" : value).build();
    }

    /**
     * Creates the native client for the options; the answer carries the client id (a PBString) or
     * the error text in its name.
     */
    public static NamedBytes syncCreate(ChannelOptions options) {
        JsonObject json = GsonHolder.getGson().toJsonTree(options).getAsJsonObject();
        return AlpcNativeBridge.syncRustBridgeRequest(request(AlpcNativeBridge.nextRequestId(), "create"), string(json.toString()));
    }

    public static void syncDestroyWithCallback(String clientId, ByteCallback callback) {
        send("destroy", string(clientId), callback);
    }

    /**
     * Drops every native client at once (used when the whole socket layer restarts).
     */
    public static void recreate() {
        send("recreate", string(""), null);
    }

    public static void clientRecvCallback(TopicRequest request, ByteCallback callback) {
        send("subscribe", request.listenerKey, PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setTopic(request.topic).setSceneId(request.clientId).build(), callback);
    }

    public static void removeRecvCallbackRequest(TopicRequest request, ByteCallback callback) {
        send("unsubscribe", request.listenerKey, PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setTopic(request.topic).setSceneId(request.clientId).build(), callback);
    }

    public static void publish(MqttPublishMessage message, ByteCallback callback) {
        send("publish", PBMessageSocketCollect.SocketPublish.newBuilder()
                .setTopic(message.topic == null ? "" : message.topic)
                .setPayload(message.payload == null ? ByteString.EMPTY : ByteString.copyFrom(message.payload))
                .setSceneId(message.clientId == null ? "" : message.clientId).build(), callback);
    }

    /**
     * "_socket/connectstatus": acknowledged first, then the client registered under the callback id
     * gets the new state.
     */
    public static void connectState(ClientConfig.SocketClientConnResponse response, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        ConnectStateListener listener = response == null ? null : connectCallbacks.get(response.getCallbackId());
        if (listener != null) {
            ConnectStateEvent event = new ConnectStateEvent();
            event.callbackId = response.getCallbackId();
            event.clientIdentifier = response.getClientIdentifier();
            event.state = ConnectState.create(response.getConnectState().getNumber());
            event.errorMsg = response.getMsg();
            listener.connectState(event);
        }
    }

    /**
     * "_socket/recvmsg": a message on a subscribed topic, for the listener registered under the
     * callback id.
     */
    public static void msgReceive(ClientConfig.SocketClientRecvResponse response, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        MqttMessageCallback listener = response == null ? null : recvCallbacks.get(response.getCallbackId());
        if (listener != null) {
            MqttReceivedMessage message = new MqttReceivedMessage();
            message.topic = response.getTopic();
            // topic listeners (SocketClient.addKeyedMessageListener) are keyed by the topic
            message.opCode = response.getTopic();
            message.payload = response.getPayload().toByteArray();
            message.clientIdentifier = response.getCallbackId();
            listener.msgReceive(message);
        }
    }

    /**
     * "_socket/recvserialmsg": the same delivery, on the main thread (messages that must keep their
     * order).
     */
    public static void receiveSerialMessage(ClientConfig.SocketClientRecvResponse response, ResponseCallback2 callback) {
        msgReceive(response, callback);
    }

    /**
     * "_socket/kickout": the account was logged in elsewhere.
     */
    public static void kick(ScalarValues.PBString reason, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        Kickable kickable = SocketConnectionManager.getInstance().kickCallback;
        if (kickable != null) {
            kickable.kick();
        }
    }

    /**
     * "_socket/mqttconnecterror": logged only; the state itself arrives through connectstatus.
     */
    public static void connectError(ScalarValues.PBString error, ResponseCallback2 callback) {
        callback.onMessage(ScalarValues.PBBool.newBuilder().build());
        RustLogger.error("socket connect error: " + (error == null ? "" : error.getVal()), "SocketBridge");
    }
}
