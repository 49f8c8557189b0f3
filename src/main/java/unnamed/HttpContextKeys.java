/*
 * Names the attribute keys for an HTTP client's per-request context, one dotted "http." string per
 * setting. Each field is implicitly public, static and final with a literal value, so callers get
 * the value inlined at compile time. The whole interface and two of its keys are marked
 * @Deprecated.
 */
package unnamed;

/**
 * Constant definitions for the HttpContext keys
 * used by HttpClient.
 */
@Deprecated
public interface HttpContextKeys {

    public static final String ROUTE = "http.route";

    /**
     * Deprecated on its own as well; uses of this key produce a deprecation warning even apart
     * from the interface's.
     */
    @Deprecated
    public static final String SCHEME_REGISTRY = "http.scheme-registry";

    public static final String COOKIESPEC_REGISTRY = "http.cookiespec-registry";

    public static final String COOKIE_SPEC = "http.cookie-spec";

    public static final String COOKIE_ORIGIN = "http.cookie-origin";

    public static final String COOKIE_STORE = "http.cookie-store";

    public static final String CREDENTIALS_PROVIDER = "http.auth.credentials-provider";

    public static final String AUTH_CACHE = "http.auth.auth-cache";

    public static final String TARGET_AUTH_SCOPE = "http.auth.target-scope";

    public static final String PROXY_AUTH_SCOPE = "http.auth.proxy-scope";

    @Deprecated
    public static final String AUTH_SCHEME_PREF = "http.auth.scheme-pref";

    public static final String USER_TOKEN = "http.user-token";

    public static final String AUTHSCHEME_REGISTRY = "http.authscheme-registry";

    public static final String SOCKET_FACTORY_REGISTRY = "http.socket-factory-registry";

    public static final String REQUEST_CONFIG = "http.request-config";

}
