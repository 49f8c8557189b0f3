package unnamed;

/**
 * A message listener bound to one topic; SocketClient drops it when that topic is unsubscribed.
 */
public interface TopicMessageCallback extends MqttMessageCallback {
    String getTopic();
}
