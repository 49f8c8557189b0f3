/*
 * Holds the app's build values as static final constants that callers read directly, with no
 * logic. The only value taken from elsewhere is the application id, which the three folder names
 * reuse. String and boolean fields with literal initializers are constant variables, so Java
 * copies their values into each calling class when it compiles; changing one means rebuilding
 * those callers too.
 */
package unnamed;

/**
 * Build values of the app: version, flavor, third-party ids, hosts and folder names. Values this
 * tree does not hold are left empty; the numeric ones (read with parseInt or cut) are "0".
 */
public final class AppBuildInfo {
    public static final String appVersion = "";
    public static final String APP_VERSION = "";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "";
    public static final String APP_CHANNEL = "";
    public static final String GDT_SET_ID = "";
    public static final String GDT_APP_KEY = "";
    public static final String appApiVersion = "";
    public static final String version = "";
    public static final String DEBUG_P12_PATH = "";
    public static final String DEBUG_P12_PASSWORD = "";
    public static final String SHARE_APP_ID = "";
    public static final String SHARE_APP_KEY = "";
    public static final String QINIU_DEFAULT_HOST = "";
    public static final String HTML_DOMAIN = "";
    public static final String deviceId = "";
    public static final String WX_APP_ID = "";
    public static final String BUILD_INFO = "";
    public static final String ENTRY_KEY = "";
    /** Rust DB version flag RustDbInitializer.initialize takes (2 = off). */
    public static final int RUST_DB_NAME = 1;
    public static final String STAT_SERVER_URL_DEBUG = "";
    public static final String STAT_SERVER_URL_RELEASE = "";
    public static final String flavor = "";
    public static final String PUSH_LINK_URL = "";
    public static final String PUSH_DESCRIPTION = "";
    public static final String pfApplicationKey = "";
    public static final String pfToken = "";
    public static final String BUGLY_DEBUG_APP_ID = "";
    public static final String BUGLY_APP_ID = "";
    public static final String API_VERSION = "";
    public static final String RELEASE_API_HOST = "";
    public static final String RELEASE_P12_PATH = "";
    public static final String RELEASE_P12_PASSWORD = "";
    public static final String ALTERNATE_API_HOST = "";
    public static final String shareAppId = "";
    public static final String shareAppKey = "";
    public static final String channelId = "";
    public static final String APP_API_VERSION = "";
    public static final String QQ_APP_ID_2 = "";
    public static final String QQ_APP_KEY_2 = "";
    public static final String QQ_APP_ID = "";
    public static final String QQ_APP_KEY = "";
    public static final String QQ_APP_ID_3 = "";
    public static final String QQ_APP_KEY_3 = "";
    public static final String platformVersion = "";
    public static final String versionName = "";
    public static final String appParam = "";
    public static final String v = "";
    public static final String DEBUG_API_DOMAIN = "";
    public static final String OUT_DEBUG_API_DOMAIN = "";
    public static final String API_DOMAIN = "";
    public static final String DEBUG_HTML_DOMAIN = "";
    public static final String DEBUG_XMPP_DOMAIN = "";
    public static final String DEBUG_XMPP_NAMESPACE_DOMAIN = "";
    public static final String XMPP_DOMAIN = "";
    public static final String DEBUG_PLATFORM_GATEWAY = "";
    public static final String PLATFORM_GATEWAY = "";
    public static final String CHAT_DOMAIN = "";
    /**
     * versionCode and NATIVE_BRIDGE_VERSION are Strings, not ints, so callers that want a number
     * parse them; "0" makes Integer.parseInt return 0 rather than throw NumberFormatException.
     */
    public static final String versionCode = "0";
    public static final String NATIVE_BRIDGE_VERSION = "0";
    /**
     * Eight characters long, so a caller that cuts a prefix of up to eight characters with
     * substring stays in range.
     */
    public static final String COMMIT_ID = "00000000";
    /**
     * The root folder name is the application id from AppEnvConfig; rootDirName and PHOTO_DIR both
     * copy ROOT_DIR, so changing it renames all three, and photos share the root folder's name.
     */
    public static final String ROOT_DIR = AppEnvConfig.APPLICATION_ID;
    public static final String rootDirName = ROOT_DIR;
    public static final String PHOTO_DIR = ROOT_DIR;

    /**
     * Fixed at true; as a compile-time constant, an if on it in a caller lets the compiler drop
     * the branch that can never run.
     */
    public static final boolean isReleaseMode = true;
    public static final String linkedMeAppKey = "";
    public static final String umengAppKey = "";
    public static final String passportAppId = "";
    public static final String passportAppKey = "";

    /**
     * The private constructor stops other classes from creating instances; the class only carries
     * constants.
     */
    private AppBuildInfo() {
    }
}
