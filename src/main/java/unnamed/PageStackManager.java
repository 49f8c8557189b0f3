package unnamed;

/**
 * Push clicks that arrive before MainActivity is up keep their jump url here, one slot per push
 * channel (Huawei, Xiaomi, the others), to be opened once the main page exists.
 */
public class PageStackManager {

    private static final PageStackManager INSTANCE = new PageStackManager();

    private volatile String huaweiPendingUrl;
    private volatile String xiaomiPendingUrl;
    private volatile String pushPendingUrl;

    public static PageStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether an activity of that class name is on the activity stack.
     */
    public boolean containsActivity(String className) {
        return ActivityChecker.getInstance().hasActivity(className);
    }

    public String getHuaweiPendingUrl() {
        return huaweiPendingUrl;
    }

    public void setHuaweiPendingUrl(String url) {
        huaweiPendingUrl = url;
    }

    public void clearHuaweiPendingUrl() {
        huaweiPendingUrl = null;
    }

    public String getXiaomiPendingUrl() {
        return xiaomiPendingUrl;
    }

    public void setXiaomiPendingUrl(String url) {
        xiaomiPendingUrl = url;
    }

    public String getPushPendingUrl() {
        return pushPendingUrl;
    }

    public void setPushPendingUrl(String url) {
        pushPendingUrl = url;
    }

    public void clearPushPendingUrl() {
        pushPendingUrl = null;
    }
}
