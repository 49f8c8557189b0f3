/*
 * Compile-time build constants for a release build with DEBUG off; javac inlines them into
 * callers.
 */
package unnamed;

public final class WbNativeSecurityBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.who.sdk.wbnativesecurity";
    public static final String BUILD_TYPE = "release";
}
