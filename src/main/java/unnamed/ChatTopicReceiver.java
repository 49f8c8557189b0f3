package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Registered with the chat message receiver to get every MQTT message of the chat topic.
 */
public interface ChatTopicReceiver {
    void onMqttMessage(MqttRevMessage message);
}
