package unnamed;

/**
 * Open-platform web config: the remote list of bridge identifiers a third-party page may call
 * (JsBridgeHandler.registerAllowedHandler). Null until the list has arrived; its download is not
 * in the tree yet.
 */
public final class WebConfig {

    public static String[] customUrls;

    public static String[] getCustomUrls() {
        return customUrls;
    }
}
