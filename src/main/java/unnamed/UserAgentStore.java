package unnamed;

/**
 * Holds the full-screen mode of the current web page, read when cookies are written for it.
 */
public class UserAgentStore {
    public static final UserAgentStore INSTANCE = new UserAgentStore();

    /**
     * 0 normal, 1 full screen.
     */
    public volatile int fullScreen;

    /**
     * Last user agent seen by a web page; "" until one is saved.
     */
    public volatile String userAgent = "";

    public String getUserAgent() {
        return userAgent;
    }

    public void saveUserAgent(String userAgent) {
        this.userAgent = userAgent == null ? "" : userAgent;
    }

    public void setUserAgent(String userAgent) {
        saveUserAgent(userAgent);
    }

    public static UserAgentStore getInstance() {
        return INSTANCE;
    }

    public int isFullScreen() {
        return fullScreen;
    }

    public void setWebFullScreen(int webFullScreen) {
        this.fullScreen = webFullScreen;
    }

    public void setDisplayMode(int displayMode) {
        this.fullScreen = displayMode;
    }
}
