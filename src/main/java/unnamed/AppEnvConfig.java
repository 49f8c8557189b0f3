package unnamed;

/**
 * App-wide build values read at start-up (ids, version, environment) and the debug switches.
 * This is a release build: debug and beta are off, the environment is online. Values this tree
 * does not hold are left empty.
 */
public final class AppEnvConfig {
    public static final boolean DEBUG = DebugFlags.DEBUG;
    public static final boolean DEBUG_ENABLE = DEBUG;
    public static final boolean debug = DEBUG;
    public static final boolean isDebug = DEBUG;
    public static volatile boolean debugEnabled = DebugFlags.debugEnabled;
    public static volatile boolean isDebugEnabled = DebugFlags.debugEnabled;
    public static final boolean isBeta = false;
    public static final boolean isOnline = true;
    public static final boolean fixGameProcConnectEnabled = false;

    public static final String APPLICATION_ID = "com.zalvotec.who";
    public static final String applicationId = APPLICATION_ID;
    public static final String packageName = APPLICATION_ID;
    public static final String bundleId = APPLICATION_ID;
    public static final String bundleName = APPLICATION_ID;
    public static final String NOTIFICATION_CHANNEL_ID = APPLICATION_ID;
    public static final String notificationChannelId = NOTIFICATION_CHANNEL_ID;
    public static final String CHANNEL_PREFIX = APPLICATION_ID + ".";

    public static final String env = "release";
    public static final String appId = DebugFlags.appId;
    public static final String APP_ID = appId;
    public static final String APPID = appId;
    public static final String appKey = "";
    public static final String channel = "";

    public static final int VERSION_CODE = 0;
    public static final int versionCode = VERSION_CODE;
    public static final String VERSION_NAME = "";
    public static final String appShortVersion = VERSION_NAME;
    public static final String appApiVersionName = "";

    private AppEnvConfig() {
    }
}
