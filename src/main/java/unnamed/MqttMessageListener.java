package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Receives a parsed MQTT message with the topic it came on and the id of the client that got it.
 */
public interface MqttMessageListener {
    void onMessageArrived(String topic, MqttRevMessage message, String clientId);
}
