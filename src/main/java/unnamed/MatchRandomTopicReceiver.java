package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Registered with the chat message receiver to get every MQTT message of the match topics.
 */
public interface MatchRandomTopicReceiver {
    void receiverByMatchRandomTopic(MqttRevMessage message);
}
