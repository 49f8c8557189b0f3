/*
 * Declares the MQTT operations an implementation must offer: connecting with a client id,
 * keep-alive seconds and a foreground flag; sending to a topic with optional QoS, payload and
 * callback; subscription and status notifications; unsubscribing; host and port lookup; and
 * disconnecting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;

/**
 * 将项目里面可能用到的mqtt统一定义一个接口，方便回调
 *
 */

public interface MqttConnection {
    void connect(String clientId, int keepAliveSec, boolean isForeground);


    void sendMessage(@NonNull String topic, @Nullable String qos, @Nullable String msg, @Nullable MqttCallback mqttCallback);

    void onSubscribed(@NonNull String topic);

    void connectStatusEventListener(ConnectStatusEvent connectStatusEvent);

    void unsubscribeTopic(@NonNull String topic);

    public String getHost();

    public int getPort();

    public void disconnect();
}
