package unnamed;

/**
 * This is the static holder of the instance of {@link GameActionListener}
 */
public class GameActionListenerHolder {

    /**
     * There is no synchronization: getService returns null until setService runs, and each later
     * call replaces the instance.
     */
    public static GameActionListener service;

    /**
     * Return the instance of {@link GameActionListener}.
     *
     * @return The instance of this service.
     */
    public static GameActionListener getService() {
        return service;
    }

    /**
     * Set the static instance of {@link GameActionListener}, making it
     * available from the getService() method.
     *
     * @param service to be set for general usage.
     */
    public static void setService(GameActionListener service) {
        GameActionListenerHolder.service = service;
    }
}
