package unnamed;

/**
 * Receives the messages that arrive on a subscribed MQTT topic.
 */
public interface MqttMessageCallback {
    void msgReceive(MqttMessage2 message);
}
