package unnamed;

/**
 * Receives the messages that arrive on a subscribed MQTT topic.
 */
public interface MqttMessageCallback {
    void msgReceive(MqttReceivedMessage message);

    /**
     * The owner tag a receiver was made for (TaggedBase); none by default.
     */
    default String getTag() {
        return "";
    }
}
