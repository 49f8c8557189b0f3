package unnamed;

/**
 * Holds the adv pull interval that the remote config sends (advPullInterval).
 */
public class AdvPullManager {

    private static final AdvPullManager INSTANCE = new AdvPullManager();

    private long pullInterval;

    public static AdvPullManager getInstance() {
        return INSTANCE;
    }

    public void setPullInterval(long pullInterval) {
        this.pullInterval = pullInterval;
    }
}
