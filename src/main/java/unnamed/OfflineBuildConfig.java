/*
 * Build constants: release type, debugging off, and the offline module's package name.
 */
package unnamed;

public final class OfflineBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zalvotec.offline";
}
