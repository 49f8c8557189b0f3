package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One MQTT connection of SubscribeManager (per host/port for games, per web view for pages).
 * The tree holds no client under this connection (TopicSubscriber is the socket-layer twin and
 * needs SocketSession members that do not exist), so it keeps its address, options and topics,
 * and answers every publish with a failure.
 */
public class MqttClientConnection implements MqttConnection {

    public final String clientId;
    public final String host;
    public final int port;
    public final boolean cleanSession;
    /** True for the connections SubscribeManager shares by host/port (addConnection). */
    public final boolean shared;

    public int keepAliveSec;
    public final List<String> topics = new ArrayList<>();
    public ConnectStatusEvent lastStatus;

    public MqttClientConnection(String clientId, String host, int port, boolean cleanSession) {
        this(clientId, host, port, cleanSession, false);
    }

    public MqttClientConnection(String clientId, String host, int port, boolean cleanSession, boolean shared) {
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.cleanSession = cleanSession;
        this.shared = shared;
    }

    @Override
    public void connect(String topic, int keepAliveSec, boolean isForeground) {
        this.keepAliveSec = keepAliveSec;
        onSubscribed(topic);
    }

    @Override
    public void sendMessage(@NonNull String topic, @Nullable String qos, @Nullable String msg, @Nullable MqttCallback mqttCallback) {
        if (mqttCallback != null) {
            mqttCallback.onFailure();
        }
    }

    @Override
    public synchronized void onSubscribed(@NonNull String topic) {
        if (topic != null && !topics.contains(topic)) {
            topics.add(topic);
        }
    }

    @Override
    public void connectStatusEventListener(ConnectStatusEvent connectStatusEvent) {
        this.lastStatus = connectStatusEvent;
    }

    @Override
    public synchronized void unsubscribeTopic(@NonNull String topic) {
        topics.remove(topic);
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
    public synchronized void disconnect() {
        topics.clear();
    }
}
