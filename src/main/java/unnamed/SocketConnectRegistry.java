/*
 * Keeps at most one socket session per connection type in a map shared by every caller, and
 * creates, reuses or replaces those sessions. register stores the user id that each later login
 * sends as its client id. connect builds the login arguments and hands them to the type's session.
 * Each ClientSession wraps one SocketClient: it turns native connect and receive responses into
 * events for that client, and passes received messages on to the callbacks listening on their
 * topic.
 */
package unnamed;

import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One socket session per long connection of the app (world server, world chat barrage, game),
 * each over a SocketClient of the native socket core. register() gives the certificate and user
 * id every connection uses; connect() creates (or reuses) the session of a type and logs it in.
 */
public class SocketConnectRegistry {
    /**
     * Each constant's key goes out as the login's scene id and as the channel's callback id.
     */
    public enum SocketConnectType {
        WORLD("world"),
        CHAT_WORLD("chatWorld"),
        GAME("game");

        public final String key;

        SocketConnectType(String key) {
            this.key = key;
        }

        /**
         * The type a client key names; keys of no known type are game connections.
         */
        public static SocketConnectType fromKey(String key) {
            // Matching ignores case and accepts the key or the constant name, so "chatworld" and
            // "CHAT_WORLD" both give CHAT_WORLD; null matches nothing, so it falls through to
            // GAME.
            for (SocketConnectType type : values()) {
                if (type.key.equalsIgnoreCase(key) || type.name().equalsIgnoreCase(key)) {
                    return type;
                }
            }
            return GAME;
        }
    }

    private static final SocketConnectRegistry INSTANCE = new SocketConnectRegistry();

    public static SocketConnectRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Holds at most one session per type; connect changes it only while holding this map's lock.
     */
    private final Map<SocketConnectType, ClientSession> sessions = new ConcurrentHashMap<>();
    /**
     * register turns null into "", so these fields are never null.
     */
    private volatile String caPath = "";
    private volatile String userId = "";

    /**
     * sendCollect reads userId when each login is sent, so a later register affects only later
     * connects.
     */
    public void register(String caPath, String userId) {
        this.caPath = caPath == null ? "" : caPath;
        this.userId = userId == null ? "" : userId;
    }

    /**
     * The null check is needed because ConcurrentHashMap throws on a null key.
     */
    public SocketSession getSession(SocketConnectType type) {
        return type == null ? null : sessions.get(type);
    }

    public SocketSession getConnection(SocketConnectType type) {
        return getSession(type);
    }

    /**
     * Logs the session of the type in to host:port (a new session if the endpoint changed);
     * callback gets the client identifier or the failure.
     */
    public void connect(SocketConnectType type, String host, int port, String topic, int keepAlive, int bizType, String uid,
                        String ticket, ClientType clientType, CollectCallback callback) {
        ClientSession session;
        // The lock keeps two concurrent connects of one type from each creating a client. The type
        // must not be null, since ConcurrentHashMap rejects null keys.
        synchronized (sessions) {
            session = sessions.get(type);
            // The session is reused only when its client's endpoint string equals the one built
            // from the new host, port and client type; any difference starts a new session.
            if (session == null || !session.client.getEndpoint().equals(SocketClient.buildEndpoint(host, port, null, clientType))) {
                if (session != null) {
                    // Destroying the old session drops its topic callbacks and releases its
                    // client, so callers must register their listeners again on the session that
                    // getSession now returns.
                    session.destroy();
                }
                session = new ClientSession(type, new SocketClient(host, port, clientType));
                sessions.put(type, session);
            }
        }
        // The arguments are built outside the lock. Null strings become "" and a null client type
        // becomes 0.
        PBMessageSocketCollect.SocketArgs args = PBMessageSocketCollect.SocketArgs.newBuilder()
                .setHost(host == null ? "" : host)
                .setPort(port)
                .setTopic(topic == null ? "" : topic)
                .setKeepAlive(keepAlive)
                .setBizType(bizType)
                .setUsername(uid == null ? "" : uid)
                .setPassword(ticket == null ? "" : ticket)
                .setClientType(clientType == null ? 0 : clientType.getType())
                .setSceneId(type.key)
                .build();
        session.sendCollect(args, callback);
    }

    public void connectSocket(SocketConnectType type, String host, int port, String topic, int keepAlive, int bizType, String uid,
                              String ticket, ClientType clientType, CollectCallback callback) {
        connect(type, host, port, topic, keepAlive, bizType, uid, ticket, clientType, callback);
    }

    /**
     * SocketSession over a SocketClient. The session's names are those its callers use: unsubscribe
     * (topic, callback) starts listening to a topic and subscribe(topic, callback) stops it;
     * sendWithListener / publish subscribe a topic, sendRequestAsync / requestWithTopic unsubscribe;
     * sendPacket / sendRequest add and remove a connect-state listener; sendWithResult publishes.
     */
    class ClientSession implements SocketSession {
        final SocketConnectType type;
        final SocketClient client;
        /**
         * Topic callbacks keyed by topic, with a null topic stored under "".
         */
        final Map<String, List<MqttMessageCallback>> topicListeners = new ConcurrentHashMap<>();

        ClientSession(SocketConnectType type, SocketClient client) {
            this.type = type;
            this.client = client;
            client.addMessageListener(message -> {
                List<MqttMessageCallback> listeners = topicListeners.get(message.topic == null ? "" : message.topic);
                if (listeners != null) {
                    // Dispatch iterates a snapshot, so a callback that adds or removes listeners
                    // does not change this delivery.
                    for (MqttMessageCallback listener : new ArrayList<>(listeners)) {
                        listener.msgReceive(message);
                    }
                }
            });
        }

        public void addConnectListener(ConnectStateListener listener) {
            client.addConnectListener(listener);
        }

        @Override
        public void sendMessage(MqttPublishMessage message) {
            client.send(message);
        }

        @Override
        public void sendPacket(ConnectStateListener packet) {
            client.addConnectListener(packet);
        }

        @Override
        public void sendRequest(ConnectStateListener packet) {
            client.removeConnectListener(packet);
        }

        @Override
        public void sendRequestAsync(String topic, TopicSubscribeCallback callback) {
            client.unsubscribe(topic, callback);
        }

        @Override
        public void destroy() {
            // The two-argument remove evicts the entry only while it still maps to this session,
            // so destroying a replaced session leaves the newer one in place.
            sessions.remove(type, this);
            topicListeners.clear();
            client.logoutAndRelease(null);
        }

        @Override
        public void onConnResponse(ClientConfig.SocketClientConnResponse resp) {
            ConnectStateEvent event = new ConnectStateEvent();
            event.callbackId = resp.getCallbackId();
            event.clientIdentifier = resp.getClientIdentifier();
            event.state = ConnectState.create(resp.getConnectState().getNumber());
            event.errorMsg = resp.getMsg();
            client.internalConnectListener.connectState(event);
        }

        @Override
        public void onRecvResponse(ClientConfig.SocketClientRecvResponse resp) {
            MqttReceivedMessage message = new MqttReceivedMessage();
            message.topic = resp.getTopic();
            // The client identifier comes from the client, not from the response.
            message.payload = resp.getPayload().toByteArray();
            message.clientIdentifier = client.getClientId();
            client.internalMessageListener.msgReceive(message);
        }

        @Override
        public boolean isConnected() {
            return client.isConnected();
        }

        @Override
        public void sendCollect(PBMessageSocketCollect.SocketArgs args, CollectCallback callback) {
            ChannelOptions options = new ChannelOptions();
            options.host = args.getHost();
            options.port = args.getPort();
            options.endpointName = args.getTopic();
            options.keepAlive = args.getKeepAlive();
            options.clientType = client.getClientType();
            options.autoReconnect = true;
            options.secure = true;
            options.userId = args.getUsername();
            options.ticket = args.getPassword();
            options.clientId = userId;
            options.callbackId = type.key;
            client.bindWithCallback(options, callback);
        }

        @Override
        public void sendWithResult(MqttPublishMessage msg, SocketPublishListener listener) {
            client.sendWithCallback(msg, listener);
        }

        @Override
        public void requestWithTopic(String key, String topic, TopicSubscribeCallback callback) {
            client.unsubscribe(topic, callback);
        }

        @Override
        public void sendWithListener(String topic, TopicSubscribeCallback callback) {
            client.subscribe(topic, callback);
        }

        @Override
        public void unsubscribe(String topic, MqttMessageCallback callback) {
            // computeIfAbsent creates a topic's list atomically. Adding one callback twice means
            // it is called twice per message, and removing it once removes only one entry.
            topicListeners.computeIfAbsent(topic == null ? "" : topic, t -> new CopyOnWriteArrayList<>()).add(callback);
        }

        @Override
        public void subscribe(String topic, MqttMessageCallback callback) {
            List<MqttMessageCallback> listeners = topicListeners.get(topic == null ? "" : topic);
            if (listeners != null) {
                listeners.remove(callback);
            }
        }

        @Override
        public void disconnect() {
            client.logout();
        }

        @Override
        public void publish(String key, String topic, TopicSubscribeCallback callback) {
            client.subscribe(topic, callback);
        }
    }
}
