/*
 * Fixed build constants for this library: debug off, release build type and its package name.
 */
package unnamed;

public final class SdkBaseBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.sdk.base";
    public static final String BUILD_TYPE = "release";
}
