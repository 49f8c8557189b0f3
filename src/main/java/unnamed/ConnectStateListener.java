package unnamed;

/**
 * Listener for the state changes of a long connection.
 */
public interface ConnectStateListener {
    void connectState(ConnectStateEvent event);
}
