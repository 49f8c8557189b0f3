package unnamed;

/**
 * Store for the extra headers WbHttpManager keeps (access token, app key, user access token),
 * each saved under a key that starts with WbHttpManager.EXTRA_HEADER_PREFIX.
 */
public interface HttpExtraHeaderProvider {

    void clearHttpExtra(String key);

    String getHttpExtraHeader(String key);

    void injectHttpExtraHeaderPair(String key, String value);
}
