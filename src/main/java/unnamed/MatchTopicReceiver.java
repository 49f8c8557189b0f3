package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Registered with the chat message receiver to get every MQTT message of the match topics.
 */
public interface MatchTopicReceiver {
    void receiverByMatchRandomTopic(MqttRevMessage message);
}
