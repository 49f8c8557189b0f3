package unnamed;

/**
 * Hears the result of a channel connect. A disabled observer is skipped when results are
 * delivered.
 */
public interface ConnectObserver {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void onConnectSuccess(String clientIdentifier);

    void onConnectFailed(int status, String desc);
}
