/*
 * Compile-time build constants for a push SDK package: a release build with debug off, an empty
 * channel, and a version code and name.
 */
package unnamed;

public final class HeytapPushBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.heytap.mcssdk";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.heytap.mcssdk";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 3503;
    public static final String VERSION_NAME = "3.5.3";
}
