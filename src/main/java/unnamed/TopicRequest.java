package unnamed;

/**
 * A subscribe or unsubscribe request SocketClient hands to SocketBridge: the native client id, the
 * key its message listener is registered under, and the topic.
 */
public class TopicRequest {
    public String clientId;
    public String listenerKey;
    public String topic;
}
