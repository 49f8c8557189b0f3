package unnamed;

/**
 * Holds the single UriListener that game URIs go to; setting a new one replaces the old.
 */
public class UriHandlerRegistry {
    public static UriHandlerRegistry instance;

    public UriListener uriListener;

    public static synchronized UriHandlerRegistry getInstance() {
        if (instance == null) {
            instance = new UriHandlerRegistry();
        }
        return instance;
    }

    public void setUriListener(UriListener listener) {
        this.uriListener = listener;
    }
}
