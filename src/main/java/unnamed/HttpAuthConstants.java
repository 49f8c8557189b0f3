package unnamed;

/**
 * Parameter names used for HTTP authentication.
 */
@Deprecated
public interface HttpAuthConstants {
    
    /**
     * Charset used when encoding credentials.
     */
    public static final String CREDENTIAL_CHARSET = "http.auth.credential-charset";
    
    /**
     * Preferred authentication schemes for the target host.
     */
    public static final String TARGET_SCHEME_PREF = "http.auth.target-scheme-pref";

    /**
     * Preferred authentication schemes for the proxy host.
     */
    public static final String PROXY_SCHEME_PREF = "http.auth.proxy-scheme-pref";
    
}
