package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

/**
 * A room's MQTT connection as the voice room drives it: connect, subscribe, publish, the message
 * listeners, the connect-status listener and the teardown (close the channel, disconnect, close).
 * The protocol version tells which teardown applies (2 = the RMqtt channel).
 */
public interface MqttConfigHandler {
    void connect(@NonNull V2GameConfig.MqttConf conf);

    boolean isConnected();

    void subscribe(String topic);

    void unsubscribe(String topic, boolean flag);

    void publishMessage(MqttPublishMessage message);

    void sendMessage(MqttPublishMessage message);

    void setCallback(MqttMessageCallback callback);

    void addListener(@NonNull MqttMessageCallback listener);

    void removeListener(@NonNull MqttMessageCallback listener);

    void setConnectStatusListener(ConnectStatusListener listener);

    String getClientIdentifier();

    String getConnectionId();

    int getProtocolVersion();

    void closeChannel(@Nullable ByteCallback callback);

    void disconnect();

    void close();
}
