/*
 * Tracks a list of topics for one host and port and sends subscribe, unsubscribe, publish and
 * connect work down one of two paths. When the main-process check passed at construction, it uses
 * the socket session that SocketConnectRegistry holds for clientKey; otherwise it goes through
 * IGameProvider from ServiceRouter. connectTo registers one ConnectionListener on that session,
 * and the listener turns raw connect states into ConnectStatusEvent objects for
 * connectStatusEventListener. That method filters events by host:port key and then reports state
 * through connect and setConnectState. One message listener is shared by all topics: it is created
 * on the first subscribe and released once the topic list is empty.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent.ConnectStatus;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopicSubscriber implements MqttConnection {

    public final String clientKey;
    public final String host;
    public final int port;
    public final boolean useDirectClient;
    public final boolean useGameProvider;

    /**
     * Volatile; set to true on the first CONNECTED status this instance accepts.
     */
    public volatile boolean hasConnected = false;

    /**
     * Null until the first addTopic creates it; holds no duplicates because addTopic checks
     * contains first.
     */
    public List<String> topics;

    /**
     * The topic the shared messageListener was attached with, kept so releaseListenerIfIdle can
     * pass the same topic when detaching it.
     */
    public String subscribedTopic;

    public MqttMessageCallback messageListener;
    public ConnectionListener connectListener;
    /**
     * When true, the next accepted CONNECTED status calls connect(), which clears it; it is also
     * forwarded to startMatch on the provider path.
     */
    public boolean pendingReconnect;
    /**
     * Keeps connectListener from being added to the session more than once.
     */
    private boolean connectListenerAdded;

    public TopicSubscriber(String clientKey, String host, int port, boolean pendingConnect, boolean useGame) {
        this.clientKey = clientKey;
        this.host = host;
        this.port = port;
        this.pendingReconnect = pendingConnect;
        // Fixed at construction, so later topic and send calls never switch path.
        this.useDirectClient = AppProcessUtils.isMainProcess(BaseApplication.getApplication());
        this.useGameProvider = useGame;
    }

    @Override
    public void disconnect() {
        // With no topics, the listener release, the session request and the reset of
        // connectListener are all skipped.
        if (topics == null || topics.isEmpty()) {
            return;
        }

        final List<String> items = topics;
        // unsubscribe never removes from the list, so iterating here is safe, and
        // releaseListenerIfIdle inside it does nothing while the list is still full.
        for (String topic : items) {
            unsubscribe(topic);
        }
        items.clear();

        if (!useDirectClient) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class).joinGameRoom(host, port);
            return;
        }

        final SocketSession session = getConnection();
        if (session == null) {
            return;
        }

        // Runs after clear(), so the list is now empty and the shared listener is detached;
        // resetting the fields makes the next connectTo build and register a fresh listener.
        releaseListenerIfIdle(session);
        session.sendRequest(connectListener);
        connectListener = null;
        connectListenerAdded = false;
    }

    @Override
    public void addTopic(@NonNull String topic) {
        if (topics == null) {
            topics = new LinkedList<>();
        }

        if (topics.contains(topic)) {
            return;
        }

        // Recorded before the session check, so a later removeTopic or disconnect still covers a
        // topic added while no session existed.
        topics.add(topic);

        if (!useDirectClient) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class).joinTeam(host, port, topic);
            return;
        }

        SocketSession session = getConnection();
        if (session == null) {
            return;
        }

        // Only the first topic attaches the shared listener; for later topics subscribe returns at
        // once because messageListener is already set.
        subscribe(session, topic);
        session.publish(clientKey, topic, null);
    }

    @Override
    public void removeTopic(@NonNull String topic) {
        // remove returns false for an unknown topic, so no unsubscribe request is sent for it.
        if (topics != null && topics.remove(topic)) {
            unsubscribe(topic);
        }
    }

    @Override
    public void sendMessage(
            String topic, @Nullable String eventId, @Nullable String data, @Nullable SendCallback callback) {

        // On the provider path, or with no session, it returns without calling the callback at
        // all.
        if (!useDirectClient) {
            return;
        }

        final SocketSession session = getConnection();
        if (session == null) {
            return;
        }

        final MqttPublishMessage message = new MqttPublishMessage();
        message.clientKey = clientKey;
        message.topic = topic;

        // roomId stays empty when data is null, is not valid JSON or lacks the key; a parse error
        // is printed and sending goes on. For example, data {"roomId":"r1"} gives "r1".
        String roomId = "";
        if (data != null) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("roomId")) {
                    roomId = json.getString("roomId");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        message.payload = new OutgoingMessage(MqttUtils.getC2STopic(topic), eventId, data, roomId).toBytes();
        // onResult reports to callback.onFailure and onEvent to callback.onSuccess; a null
        // callback is skipped in both.
        session.sendWithResult(message, new SocketPublishListener() {
            @Override
            public void onResult(int resultCode, String topicId) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onEvent(MqttPublishMessage mqttMessage) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public void connectTo(String uid, int timeout, boolean autoSubscribe) {
        if (!useDirectClient) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class)
                    .startMatch(clientKey, host, port, uid, timeout, pendingReconnect);
            return;
        }

        // Built once and reused by later connectTo calls; on CONNECTED it publishes with uid, but
        // only when topics are held.
        if (connectListener == null) {
            connectListener = new ConnectionListener() {
                @Override
                public void connectState(ConnectStateEvent connectStateEvent) {
                    if (connectStateEvent != null && connectStateEvent.state == ConnectState.CONNECTED) {
                        if (topics != null && !topics.isEmpty()) {
                            SocketSession session = getConnection();
                            if (session != null) {
                                session.publish(clientKey, uid, null);
                            }
                        }
                    }

                    // Only CONNECTED and DISCONNECT map to a status; every other state gives null
                    // and is dropped.
                    ConnectStatus status = toConnectStatus(connectStateEvent.state);
                    if (status != null) {
                        ConnectStatusEvent statusEvent = new ConnectStatusEvent(
                                MqttKeyBuilder.build(host, port), status);

                        connectStatusEventListener(statusEvent);
                    }
                }
            };

        }
        // Tried now in case the session already exists, and again in success for when the session
        // only appears after connecting; the flag keeps it to one registration.
        addConnectListenerIfNeeded();

        SocketConnectRegistry.SocketConnectType type = SocketConnectRegistry.SocketConnectType.fromKey(clientKey);
        SocketConnectRegistry.getInstance().connect(type, host, port, uid, timeout, 0, UserSession.getUid(),
                WBContext.getInstance().getTicket(), ClientType.MQTT_CLIENT_V5, new CollectCallback() {
                    @Override
                    public void onFailure(int code, String topic) {
                    }

                    @Override
                    public void success(String topic) {
                        addConnectListenerIfNeeded();
                        // With autoSubscribe, connect() runs right after success instead of
                        // waiting for a CONNECTED status.
                        if (autoSubscribe) {
                            connect();
                        }
                    }
                });
    }

    @Override
    public void connectStatusEventListener(ConnectStatusEvent statusEvent) {
        // Events whose key differs from this host:port are ignored; the listener in connectTo
        // builds its events with the same key, so they pass.
        if (host == null || !TextUtils.equals(MqttKeyBuilder.build(host, port), statusEvent.getMessage())) {
            return;
        }

        switch (statusEvent.getStatus()) {
            case CONNECTED:
                if (pendingReconnect) {
                    connect();
                }

                // State 0 is reported on every CONNECTED; the flag only records that one has
                // happened.
                if (!hasConnected) {
                    hasConnected = true;

                    setConnectState(0);
                } else {
                    setConnectState(0);
                }
                break;
            case DISCONNECT_ERROR:
            case DISCONNECT_MANUAL:
                // Both disconnect kinds report state 2.
                setConnectState(2);
        }
    }

    /**
     * Clearing pendingReconnect first stops later CONNECTED statuses from repeating this call;
     * useGameProvider chooses the provider or SubscribeManager.
     */
    public final void connect() {
        pendingReconnect = false;

        if (useGameProvider) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class).kickFromGame(host, port);
            return;
        }
        SubscribeManager.getInstance().onConnected(host, port);
    }

    /**
     * Values used by this class are 0 for connected and 2 for disconnected.
     */
    public final void setConnectState(int state) {
        if (useGameProvider) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class).updateGameScore(host, port, state);
            return;
        }
        SubscribeManager.getInstance().updateConnectState(host, port, state);
    }

    private void addConnectListenerIfNeeded() {
        if (connectListenerAdded || connectListener == null) {
            return;
        }
        SocketSession session = getConnection();
        if (session != null) {
            session.addConnectListener(connectListener);
            connectListenerAdded = true;
        }
    }

    @Nullable
    public final SocketSession getConnection() {
        SocketConnectRegistry.SocketConnectType type = SocketConnectRegistry.SocketConnectType.fromKey(clientKey);
        return SocketConnectRegistry.getInstance().getSession(type);
    }

    public final void subscribe(SocketSession session, String topic) {
        if (messageListener != null) {
            return;
        }

        // The payload is decoded as a string with the platform default charset and passed on with
        // the message topic.
        messageListener = new MqttMessageCallback() {
            @Override
            public void msgReceive(MqttReceivedMessage message) {
                String content = new String(message.payload);
                if (useGameProvider) {
                    ServiceRouter.getInstance().getProvider(IGameProvider.class).inviteToGame(
                            host, port, message.topic, content);
                } else {
                    final SubscribeManager provider = SubscribeManager.getInstance();
                    provider.sendRequestAsync(host, port, message.topic, content);
                }
            }
        };

        // With a null session the listener is kept but not attached, and subscribedTopic is left
        // unchanged.
        if (session != null) {
            subscribedTopic = topic;
            // SocketSession.unsubscribe attaches the listener to the topic, subscribe detaches it.
            session.unsubscribe(topic, messageListener);
        }
    }

    /**
     * DISCONNECT maps to DISCONNECT_MANUAL, so connectStatusEventListener reports state 2 for it.
     */
    public final ConnectStatus toConnectStatus(ConnectState state) {
        switch (state) {
            case CONNECTED:
                return ConnectStatus.CONNECTED;
            case DISCONNECT:
                return ConnectStatus.DISCONNECT_MANUAL;
            default:
                return null;
        }
    }

    /**
     * Needs topics to be non-null; it acts only once the list is empty, then clears both fields so
     * the next subscribe creates a new listener.
     */
    public final void releaseListenerIfIdle(SocketSession session) {
        if (topics.isEmpty()) {
            session.subscribe(subscribedTopic, messageListener);
            messageListener = null;
            subscribedTopic = null;
        }
    }

    /**
     * Leaves the topics list unchanged; callers remove or clear the topic themselves.
     */
    public final void unsubscribe(@NonNull String topic) {
        if (!useDirectClient) {
            ServiceRouter.getInstance().getProvider(IGameProvider.class).unsubscribeTopic(host, port, topic);
            return;
        }

        final SocketSession session = getConnection();
        if (session == null) {
            return;
        }

        session.requestWithTopic(clientKey, topic, null);
        releaseListenerIfIdle(session);
    }
}
