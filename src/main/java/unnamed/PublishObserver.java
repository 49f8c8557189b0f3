package unnamed;

/**
 * Hears whether a published message was sent.
 */
public interface PublishObserver {
    void pubSuccess(MqttPublishMessage message);

    void pubFailed(int code, String msg);
}
