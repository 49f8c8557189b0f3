package unnamed;

/**
 * Which game center page is open (-1 for none), so incoming pushes can tell whether the user is
 * already there.
 */
public class PushStateManager {
    private static final PushStateManager INSTANCE = new PushStateManager();
    private volatile int currentGameCenter = -1;

    public static PushStateManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentGameCenter(int gameCenterType) {
        this.currentGameCenter = gameCenterType;
    }

    public int getCurrentGameCenter() {
        return currentGameCenter;
    }
}
