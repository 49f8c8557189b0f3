package unnamed;

/**
 * Listener for the state changes of a long connection.
 */
public interface Channel2 {
    void connectState(ConnectStateEvent event);
}
