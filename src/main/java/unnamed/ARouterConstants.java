/*
 * Shared string constants for a router: a log tag, the pieces used to build generated class names
 * and their package, and the preferences file and keys that cache the route map with the last app
 * version name and code.
 */
package unnamed;

public final class ARouterConstants {
    /**
     * Log tag
     */
    public static final String LOG_TAG = "ARouter";
    /**
     * Built as the tag plus two colons, giving "ARouter::".
     */
    public static final String LOG_PREFIX = LOG_TAG + ":" + ":";
    public static final String CLASS_SUFFIX = "$$";
    public static final String ROOT_NAME = "Root";
    public static final String INTERCEPTORS_NAME = "Interceptors";
    public static final String PROVIDERS_NAME = "Providers";
    /**
     * Appended to a class name, not joined with PACKAGE_SEPARATOR.
     */
    public static final String AUTOWIRED_SUFFIX = "$$ARouter$$Autowired";
    public static final String PACKAGE_SEPARATOR = ".";
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";


    public static final String CACHE_PREFS_NAME = "SP_AROUTER_CACHE";
    public static final String ROUTER_MAP_KEY = "ROUTER_MAP";
    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";

}
