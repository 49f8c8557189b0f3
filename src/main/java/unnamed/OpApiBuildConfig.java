package unnamed;

/**
 * Build constants for the release build; DEBUG is always false.
 */
public final class OpApiBuildConfig {
    // Fields from build type: release
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zalvotec.who.op.api";
    public static final String BUILD_TYPE = "release";
}
