package unnamed;

/**
 * Install/launch attribution tracking, started once the user has agreed to the privacy policy
 * (SplashActivity.initLoginAndServices). No attribution SDK is bundled in this build, so starting
 * only marks it started.
 */
public class TrackingManager {
    private static final TrackingManager INSTANCE = new TrackingManager();
    private volatile boolean started;

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
