package unnamed;

/**
 * Holds the page container of the SooFun game dialog, so a dialog opened again for the same URL
 * can take it over instead of building a new one.
 */
public final class WebPageManager {
    public static final WebPageManager INSTANCE = new WebPageManager();

    private WebViewBase current;

    private WebPageManager() {
    }

    public WebViewBase getCurrent() {
        return current;
    }

    /**
     * Destroys the held container and forgets it.
     */
    public void clear() {
        WebViewBase old = current;
        current = null;
        if (old != null) {
            old.onDestroy();
        }
    }
}
