package unnamed;

/**
 * Hears whether a published message was sent.
 */
public interface PublishObserver {
    void pubSuccess(Message2 message);

    void pubFailed(int code, String msg);
}
