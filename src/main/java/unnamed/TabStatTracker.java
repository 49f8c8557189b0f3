package unnamed;

/**
 * Keeps the last tab event of the feed page's tabs (ExploreFragment records every select and
 * reselect with the tab's tabKey).
 */
public class TabStatTracker {

    public static final int TAB_SELECT = 1;

    private static final TabStatTracker INSTANCE = new TabStatTracker();

    private volatile int lastType;
    private volatile int lastTabKey;

    public static TabStatTracker getInstance() {
        return INSTANCE;
    }

    public void recordTabSelect(int type, int tabKey) {
        this.lastType = type;
        this.lastTabKey = tabKey;
    }
}
