// Stand-in for the native DCS log core bridge (the JNI library behind DcsLogHelper), which this tree does not hold.
// It keeps the settings it is given and writes nothing; logs still go through DcsLogManager on the Java side.
package unnamed;

public final class DcsLogBridge {
    public static String logFilePath;
    public static String baseUploadUrl;
    public static int enabled;
    public static int release;
    public static long fileMaxSize;
    public static String displayFilterRule;
    public static String uploadFilterRule;
    public static String userId;
    public static String identity;

    private DcsLogBridge() {
    }

    public static void init(String logFilePath, String baseUploadUrl, int enabled, int release, long fileMaxSize) {
        DcsLogBridge.logFilePath = logFilePath;
        DcsLogBridge.baseUploadUrl = baseUploadUrl;
        DcsLogBridge.enabled = enabled;
        DcsLogBridge.release = release;
        DcsLogBridge.fileMaxSize = fileMaxSize;
    }

    public static void setDisplayFilterRule(String rule) {
        displayFilterRule = rule;
    }

    public static void setUploadFilterRule(String rule) {
        uploadFilterRule = rule;
    }

    public static void setUserIdentity(String userId, String identity) {
        DcsLogBridge.userId = userId;
        DcsLogBridge.identity = identity;
    }

    public static void setEnabled(int enabled) {
        DcsLogBridge.enabled = enabled;
    }
}
