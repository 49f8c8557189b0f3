package unnamed;

/**
 * Debug switches of a release build: DEBUG is fixed at build time, debugEnabled can be turned on
 * at runtime (debug panel); appId is the app id reported with game stats, set when the app
 * config is read.
 */
public final class DebugFlags {
    public static final boolean DEBUG = false;
    public static volatile boolean debugEnabled = false;
    public static volatile String appId = "";

    private DebugFlags() {
    }
}
