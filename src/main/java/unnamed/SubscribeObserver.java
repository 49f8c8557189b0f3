package unnamed;

/**
 * Hears whether a topic subscription succeeded. A disabled observer is not told.
 */
public interface SubscribeObserver {
    boolean getEnabled();

    void setEnabled(boolean enabled);

    void onSuccess();

    void onFail();
}
