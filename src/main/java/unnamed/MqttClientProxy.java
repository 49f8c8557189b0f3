/*
 * Forwards MQTT connection calls to a MqttConnectionImpl it builds itself, so callers work with
 * the MqttConnection interface while the proxy owns one concrete connection. The connect,
 * subscribe, publish, option, host, port and disconnect calls pass their arguments straight
 * through to that connection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;

public class MqttClientProxy implements MqttConnection {
    /**
     * Created once in the constructor and never reassigned, so every forwarded call reaches the
     * same connection instance.
     */
    public final MqttConnection mqttConnection;

    /**
     * The four-argument form passes false for connectTcp2Anchor.
     */
    public MqttClientProxy(String gameClient, String host, int port, boolean ssl) {
        this(gameClient, host, port, ssl, false);
    }

    public MqttClientProxy(String gameClient, String host, int port, boolean ssl, boolean connectTcp2Anchor) {
        mqttConnection = new MqttConnectionImpl(gameClient, host, port, ssl, connectTcp2Anchor);
    }

    @Override
    public void connect(@NonNull String certPath) {
        mqttConnection.connect(certPath);
    }

    @Override
    public void connectStatusEventListener(ConnectStatusEvent connectStatusEvent) {

    }

    @Override
    public void subscribe(@NonNull String topic) {
        mqttConnection.subscribe(topic);
    }

    @Override
    public void publish(@NonNull String topicName, @Nullable String payload, @Nullable String msgId, @Nullable PublishCallback publishCallback) {
        mqttConnection.publish(topicName, payload, msgId, publishCallback);
    }

    @Override
    public void setConnectOptions(@NonNull String serverURI, int port, boolean ssl) {
        mqttConnection.setConnectOptions(serverURI, port, ssl);
    }

    @Override
    public String getHost() {
        return mqttConnection.getHost();
    }

    @Override
    public int getPort() {
        return mqttConnection.getPort();
    }

    @Override
    public void disconnect() {
        mqttConnection.disconnect();
    }
}
