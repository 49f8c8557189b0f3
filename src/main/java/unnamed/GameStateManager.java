package unnamed;

import com.zalvotec.sdk.router.WBRouterGameStateManager;

/**
 * Game state read by the push handler: whether a weex ad popup is up, and the game status of the
 * ad strategies (1 while a game is starting or running, else 0).
 */
public class GameStateManager {

    private static final GameStateManager INSTANCE = new GameStateManager();

    private volatile boolean advWeexShow;

    public static GameStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdvWeexShow() {
        return advWeexShow;
    }

    public void setAdvWeexShow(boolean advWeexShow) {
        this.advWeexShow = advWeexShow;
    }

    public int getGameStatus() {
        return WBRouterGameStateManager.getInstance().isStartGameOrGameIsRunning() ? 1 : 0;
    }

    /** The room is closed: the ad popup flag goes back to its start value. */
    public void clearState() {
        advWeexShow = false;
    }
}
