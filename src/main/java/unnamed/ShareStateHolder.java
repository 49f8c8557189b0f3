package unnamed;

/**
 * Whether the web share dialog is showing: set when it opens, cleared when the share ends.
 */
public final class ShareStateHolder {
    private static final ShareStateHolder INSTANCE = new ShareStateHolder();

    private volatile boolean sharing;

    public static ShareStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }
}
