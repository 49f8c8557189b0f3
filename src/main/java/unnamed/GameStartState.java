package unnamed;

/**
 * State of the open-platform game being started or played.
 */
public class GameStartState {

    /**
     * App key of the current open-platform game, as set into the HTTP headers when it started;
     * empty when none.
     */
    public static String getAppKey() {
        return WbHttpManager.getInstance().getAppKey();
    }
}
