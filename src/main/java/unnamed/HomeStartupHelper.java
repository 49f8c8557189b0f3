package unnamed;

/**
 * Marks the home page as started for this process; work that must wait for the home (idle tasks,
 * deferred inits) can ask isStarted.
 */
public class HomeStartupHelper {
    private static final HomeStartupHelper INSTANCE = new HomeStartupHelper();
    private volatile boolean started;
    private volatile long startTime;

    public static HomeStartupHelper getInstance() {
        return INSTANCE;
    }

    public void init() {
        started = true;
        startTime = System.currentTimeMillis();
    }

    public boolean isStarted() {
        return started;
    }

    public long getStartTime() {
        return startTime;
    }
}
