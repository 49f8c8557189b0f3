package unnamed;

/**
 * Open-platform web config: the remote list of bridge identifiers a third-party page may call
 * (JsBridgeHandler.registerAllowedHandler) and the open-id conversion URL. Null until the config
 * has arrived; its download is not in the tree yet, so init() has nothing to start and the
 * listener is never called.
 */
public final class WebConfig {

    public static String[] customUrls;

    public static String openIdConvertUrl;

    public static ConfigListener listener;

    /**
     * Told once the config has arrived, with its identifier list.
     */
    public interface ConfigListener {
        void onConfigUpdated(String[] allowedUrls);
    }

    public static String[] getCustomUrls() {
        return customUrls;
    }

    public static String getOpenIdConvertUrl() {
        return openIdConvertUrl;
    }

    /** the address the game panel's "more" button asks for its jump URL (GameOprPanel); null until the config has arrived. */
    public static String url;

    public static String getUrl() {
        return url;
    }

    public static void setListener(ConfigListener configListener) {
        listener = configListener;
    }

    /**
     * Would start the config download (not in the tree).
     */
    public static void init() {
    }

    /** the secret key of the river game being launched (StepOne sets it from the launch info). */
    public static String secretKey;

    public static void setSecretKey(String key) {
        secretKey = key;
    }

    /** forgets the launched game's secret key (a failed launch init). */
    public static void clear() {
        secretKey = null;
    }
}
