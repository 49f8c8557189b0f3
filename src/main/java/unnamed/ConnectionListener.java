package unnamed;

/**
 * Callback for the result of a connection attempt to a server.
 */
public interface ConnectionListener {
    void connectSuccess(String serverUrl);

    /**
     * Called when connecting fails.
     *
     * @param serverUrl serverUrl
     * @param errorno   error code
     * @param err       error message
     */
    void connectFail(String serverUrl, int errorno, String err);
}
