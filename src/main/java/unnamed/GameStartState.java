package unnamed;

/**
 * State of the open-platform game being started or played.
 */
public class GameStartState {
    /**
     * Start config of the game now playing (the game activity sets it when it starts); null when
     * none.
     */
    public static com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig currentConfig;

    /**
     * The game is over (its controller is destroyed): no config is current.
     */
    public static void reset() {
        currentConfig = null;
    }


    /**
     * App key of the current open-platform game, as set into the HTTP headers when it started;
     * empty when none.
     */
    public static String getAppKey() {
        return WbHttpManager.getInstance().getAppKey();
    }
}
