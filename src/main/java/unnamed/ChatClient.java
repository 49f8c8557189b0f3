package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * IM client
 */
public interface ChatClient {

    /**
     * connect server
     */
    void connect(@Nullable ConnectObserver observer);

    /**
     * Topic and callback must be non-null; observer and result listener variants accept null.
     */
    void subscribeWithCallback(@NonNull String topic, @NonNull MqttMessageCallback messageCallback);

    void subscribeWithObserver(@NonNull String topic, @Nullable SubscribeObserver observer);

    void unsubscribeWithCallback(@NonNull String topic, @NonNull ResultListener3 unsubscribeCallback);

    void subscribeWithResult(@NonNull String topic, @Nullable ResultListener resultListener);

    /**
     * Both unsubscribe forms take a non-null callback for the result.
     */
    void cancelSubscription(@NonNull String topic, @NonNull ResultListener3 unsubscribeCallback);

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

    /**
     * Acknowledges a received message by its header.
     */
    void acknowledge(@NonNull Channel2 header);

    void publish(@NonNull Message2 message);

    void publish(@NonNull Message2 message, @Nullable PublishObserver observer);

    void removeByteCallback(@Nullable ByteCallback callback);

    void addByteCallback(@Nullable ByteCallback callback);

    /**
     * The session id may be cleared by passing null.
     */
    void setSessionId(@Nullable String sessionId);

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
    void addListener(@NonNull Channel2 listener);

    /**
     * Names the game-side user of this channel for logs. The channel keeps no owner of its own
     * (RustMqttClient logs the owner itself), so by default this does nothing.
     */
    default void setOwner(@NonNull String owner) {
    }
}
