// Stand-in for the MQTT service of the app's native core (bridge target "_socket"), with the Eclipse Paho client.
// "create" (synchronous) takes the client options as JSON (host, port, keepAlive, autoReconnect, secure,
// clientIdentifier, userId, ticket, clientKey) and answers the client id; options for the same host, port, client
// identifier and type share one connection (a broker drops a second connection with the same client id), which connects
// at once with the user id and ticket as user name and password. Its connect states (connecting, connected, error,
// disconnected, destroyed) go to "_socket/connectstatus" under each clientKey that created it. "subscribe" and
// "unsubscribe" (a SocketBizTopic: topic, client id) carry the caller's listener key in the request tag; a message on a
// subscribed topic goes to "_socket/recvmsg" under each listener key subscribed to it. "publish" (SocketPublish) sends
// with QoS 1; "destroy" (client id) and "recreate" (all) disconnect. Answers are PBBools. MQTT 5 clients connect with
// MQTT 3.1.1 (the Paho client in the pom speaks 3.1.1); they subscribe the user's own topics by short name ("notify"
// for "/PT/<user>/notify/s2c", see MqttChannel and ImClient) and report messages on them under the full name.
package megazord;

import com.google.protobuf.ByteString;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public final class SocketService {
    static final String TARGET = "_socket";
    static final Map<String, Client> clients = new ConcurrentHashMap<>();

    private SocketService() {
    }

    static ScalarValues.PBBool bool(boolean value) {
        return ScalarValues.PBBool.newBuilder().setVal(value).build();
    }

    static ALPCMessage handleSync(ALPCMessage message) {
        if (!"create".equals(message.getRequest().getAction())) {
            return Core.error(message, "unknown action " + message.getRequest().getAction());
        }
        try {
            JSONObject options = new JSONObject(ScalarValues.PBString.parseFrom(message.getPayload()).getVal());
            String host = options.optString("host");
            int port = options.optInt("port");
            String identifier = options.optString("clientIdentifier");
            String key = host + ":" + port + ":" + identifier + ":" + options.optString("clientType");
            Client client;
            boolean created = false;
            synchronized (clients) {
                client = clients.get(key);
                if (client == null) {
                    client = new Client(key, options);
                    clients.put(key, client);
                    created = true;
                }
            }
            client.addStateKey(options.optString("clientKey"));
            if (created) {
                client.connect();
            }
            return Core.response(message, ALPCStatusCode.Ok, ScalarValues.PBString.newBuilder().setVal(key).build().toByteString());
        } catch (Exception e) {
            return Core.error(message, e.toString());
        }
    }

    static void handle(ALPCMessage message) throws Exception {
        String action = message.getRequest().getAction();
        String listenerKey = message.getRequest().getTag();
        switch (action) {
            case "subscribe": {
                PBMessageSocketCollect.SocketBizTopic topic = PBMessageSocketCollect.SocketBizTopic.parseFrom(message.getPayload());
                Client client = clients.get(topic.getSceneId());
                if (client == null) {
                    Core.reply(message, bool(false));
                } else {
                    client.subscribe(message, topic.getTopic(), listenerKey);
                }
                break;
            }
            case "unsubscribe": {
                PBMessageSocketCollect.SocketBizTopic topic = PBMessageSocketCollect.SocketBizTopic.parseFrom(message.getPayload());
                Client client = clients.get(topic.getSceneId());
                if (client == null) {
                    Core.reply(message, bool(false));
                } else {
                    client.unsubscribe(message, topic.getTopic(), listenerKey);
                }
                break;
            }
            case "publish": {
                PBMessageSocketCollect.SocketPublish publish = PBMessageSocketCollect.SocketPublish.parseFrom(message.getPayload());
                Client client = clients.get(publish.getSceneId());
                if (client == null) {
                    Core.replyError(message, "no client " + publish.getSceneId());
                } else {
                    client.publish(message, publish.getTopic(), publish.getPayload().toByteArray());
                }
                break;
            }
            case "destroy": {
                Client client = clients.remove(ScalarValues.PBString.parseFrom(message.getPayload()).getVal());
                if (client != null) {
                    client.destroy();
                }
                Core.reply(message, bool(true));
                break;
            }
            case "recreate": {
                for (Client client : new ArrayList<>(clients.values())) {
                    clients.remove(client.id);
                    client.destroy();
                }
                Core.reply(message, bool(true));
                break;
            }
            default:
                Core.replyError(message, "unknown action " + action);
        }
    }

    static final class Client implements MqttCallbackExtended {
        final String id;
        final MqttAsyncClient mqtt;
        final MqttConnectOptions connectOptions = new MqttConnectOptions();
        final Set<String> stateKeys = ConcurrentHashMap.newKeySet();
        final Map<String, Set<String>> listeners = new ConcurrentHashMap<>();
        volatile ClientConfig.SocketClientConnectState state = ClientConfig.SocketClientConnectState.Connecting;
        /** Another service of the core (the IM's) that takes the messages of this client. */
        volatile BiConsumer<String, byte[]> receiver;
        volatile boolean destroyed;
        /** An MQTT 5 client's user, whose per-user topics it subscribes by their short name. */
        final String v5User;

        Client(String id, JSONObject options) throws Exception {
            this.id = id;
            String identifier = options.optString("clientIdentifier");
            String uri = (options.optBoolean("secure") ? "ssl://" : "tcp://") + options.optString("host") + ":" + options.optInt("port");
            mqtt = new MqttAsyncClient(uri, identifier.isEmpty() ? UUID.randomUUID().toString() : identifier, new MemoryPersistence());
            mqtt.setCallback(this);
            v5User = "MQTT_CLIENT_V5".equals(options.optString("clientType")) ? options.optString("userId") : null;
            connectOptions.setCleanSession(true);
            connectOptions.setAutomaticReconnect(options.optBoolean("autoReconnect"));
            connectOptions.setKeepAliveInterval(options.optInt("keepAlive", 60));
            if (!options.optString("userId").isEmpty()) {
                connectOptions.setUserName(options.optString("userId"));
            }
            if (!options.optString("ticket").isEmpty()) {
                connectOptions.setPassword(options.optString("ticket").toCharArray());
            }
        }

        void connect() throws Exception {
            report(ClientConfig.SocketClientConnectState.Connecting, "");
            mqtt.connect(connectOptions, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    report(ClientConfig.SocketClientConnectState.ConnectErr, String.valueOf(e));
                }
            });
        }

        /**
         * A new owner of a connected client hears its state once it has the client id.
         */
        void addStateKey(String key) {
            if (stateKeys.add(key) && state == ClientConfig.SocketClientConnectState.Connected) {
                new Thread(() -> send(key, state, "")).start();
            }
        }

        void report(ClientConfig.SocketClientConnectState state, String msg) {
            this.state = state;
            for (String key : stateKeys) {
                send(key, state, msg);
            }
        }

        void send(String key, ClientConfig.SocketClientConnectState state, String msg) {
            Core.call(TARGET, "connectstatus", ClientConfig.SocketClientConnResponse.newBuilder().setCallbackId(key)
                    .setClientIdentifier(id).setConnectState(state).setMsg(msg == null ? "" : msg).build());
        }

        void subscribe(ALPCMessage message, String topic, String listenerKey) throws Exception {
            listeners.computeIfAbsent(topic, t -> ConcurrentHashMap.newKeySet()).add(listenerKey);
            mqtt.subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    Core.reply(message, bool(true));
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    Core.reply(message, bool(false));
                }
            });
        }

        void unsubscribe(ALPCMessage message, String topic, String listenerKey) throws Exception {
            Set<String> keys = listeners.get(topic);
            if (keys != null) {
                keys.remove(listenerKey);
                if (keys.isEmpty()) {
                    listeners.remove(topic);
                    mqtt.unsubscribe(topic);
                }
            }
            Core.reply(message, bool(true));
        }

        void publish(ALPCMessage message, String topic, byte[] payload) {
            try {
                mqtt.publish(topic, payload, 1, false, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        Core.reply(message, bool(true));
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable e) {
                        Core.replyError(message, String.valueOf(e));
                    }
                });
            } catch (Exception e) {
                Core.replyError(message, e.toString());
            }
        }

        void destroy() {
            destroyed = true;
            close();
            report(ClientConfig.SocketClientConnectState.DestroyConnect, "");
        }

        void close() {
            try {
                if (mqtt.isConnected()) {
                    mqtt.disconnectForcibly(1000);
                }
                mqtt.close(true);
            } catch (Exception e) {
                // a connect still under way can't be closed: connectComplete closes it (else it would take the
                // client id from its successor, and each would drop the other)
            }
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            if (destroyed) {
                close();
                return;
            }
            // a clean session: the topics are subscribed again after a reconnect
            for (String topic : reconnect ? listeners.keySet() : new ArrayList<String>()) {
                try {
                    mqtt.subscribe(topic, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            report(ClientConfig.SocketClientConnectState.Connected, "");
        }

        @Override
        public void connectionLost(Throwable cause) {
            report(ClientConfig.SocketClientConnectState.Disconnect, String.valueOf(cause));
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            if (receiver != null) {
                receiver.accept(topic, message.getPayload());
            }
            // an MQTT 5 client reports a per-user topic it subscribed by short name ("notify") by its full name
            // ("/PT/<user>/notify/s2c"), the name the app keys its listeners by and compares
            String name = v5User != null && !topic.startsWith("/") ? "/PT/" + v5User + "/" + topic + "/s2c" : topic;
            for (Map.Entry<String, Set<String>> entry : listeners.entrySet()) {
                if (MqttTopic.isMatched(entry.getKey(), topic)) {
                    for (String key : entry.getValue()) {
                        Core.call(TARGET, "recvmsg", ClientConfig.SocketClientRecvResponse.newBuilder().setCallbackId(key)
                                .setTopic(name).setPayload(ByteString.copyFrom(message.getPayload())).build());
                    }
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    }
}
