package unnamed;

/**
 * The mini game running inside the voice room. Only release is called (when the page leaves the
 * room); no mini game holder exists in the tree, so release clears the running flag.
 */
public final class MiniGameManager {
    public static final MiniGameManager INSTANCE = new MiniGameManager();
    private boolean running;

    private MiniGameManager() {
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void release() {
        running = false;
    }
}
