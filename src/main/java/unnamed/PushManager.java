package unnamed;

/**
 * Push targets that arrived while the app was not running. They are kept until the main page
 * opens and consumes them (LocalPushComponent.processPending*), each cleared after use.
 */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile String pendingRoute;
    private volatile String pendingLink;
    private volatile String pendingGotoUrl;
    private volatile String pendingSchemeUrl;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** 推送点击时 App 未启动: 记下跳转地址, 启动后由首页跳转 */
    public void setPendingUrl(String url) {
        pendingRoute = url;
    }

    public String getPendingRoute() {
        return pendingRoute;
    }

    public void clearPendingRoute() {
        pendingRoute = null;
    }

    public String getPendingLink() {
        return pendingLink;
    }

    public void clearPendingLink() {
        pendingLink = null;
    }

    public String getPendingGotoUrl() {
        return pendingGotoUrl;
    }

    public void clearPendingGotoUrl() {
        pendingGotoUrl = null;
    }

    public String getPendingSchemeUrl() {
        return pendingSchemeUrl;
    }

    public void clearPendingSchemeUrl() {
        pendingSchemeUrl = null;
    }
}
