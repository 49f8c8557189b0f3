package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * IM client
 */
public interface ChatClient {

    /**
     * Stops telling the observer about connect results; null is ignored.
     */
    void removeConnectObserver(@Nullable ConnectObserver observer);

    /**
     * Topic and callback must be non-null; observer and result listener variants accept null.
     */
    void removeTopicListener(@NonNull String topic, @NonNull MqttMessageCallback messageCallback);

    void subscribeWithObserver(@NonNull String topic, @Nullable SubscribeObserver observer);

    void publishToTopic(@NonNull String topic, @NonNull SocketPublishListener unsubscribeCallback);

    void unsubscribeChannel(@NonNull String topic, @Nullable ResultListener resultListener);

    /**
     * Both unsubscribe forms take a non-null callback for the result.
     */
    void publishMessage(@NonNull String topic, @NonNull SocketPublishListener unsubscribeCallback);

    void addTopicCallback(@NonNull String topic, @NonNull MqttMessageCallback receiveMessageCallback);

    void unsubscribe(@NonNull String topic);

    void addMessageCallback(@NonNull MqttMessageCallback messageCallback);

    void removeMessageCallback(@NonNull MqttMessageCallback messageCallback);

    void subscribe(@NonNull String topic);
    /**
     * Close link,temporary closing the session.
     */
    void close();

    /**
     * Reconnect
     */
    void reconnect();

    /**
     * Release the associated resources.
     */
    void destroy();

    void publish(@NonNull MqttPublishMessage message);

    void publish(@NonNull MqttPublishMessage message, @Nullable PublishObserver observer);

    void closeChannel(@Nullable ByteCallback callback);

    void destroyChannel(@Nullable ByteCallback callback);

    /**
     * The session id may be cleared by passing null.
     */
    void clearTopic(@Nullable String sessionId);

    String getSessionId();

    String getToken();

    /**
     * Is this connected
     *
     * @return true if connect or false
     */
    boolean isConnected();

    void addConnectObserver(@NonNull ConnectObserver observer);

    /**
     * Told every connect-state change of this channel.
     */
    void addListener(@NonNull ConnectStateListener listener);

    /**
     * Names the game-side user of this channel for logs. The channel keeps no owner of its own
     * (RustMqttClient logs the owner itself), so by default this does nothing.
     */
    default void setOwner(@NonNull String owner) {
    }
}
