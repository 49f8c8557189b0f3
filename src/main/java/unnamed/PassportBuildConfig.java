/*
 * Holds release build constants: debugging off, the package name and the build type name.
 */
package unnamed;

public final class PassportBuildConfig {
    // Fields from build type: release
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.zalvotec.core.passport";
    public static final String BUILD_TYPE = "release";
}
