package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Told each MQTT message of a game connection, with the topic it came on and the id of the client
 * (channel) that received it: the game activities, AudioMessageService and the game-start tasks.
 */
public interface GameActivityListener {
    void onMessageArrived(String topic, MqttRevMessage message, String clientId);
}
