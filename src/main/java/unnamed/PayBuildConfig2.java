/*
 * Compile-time build constants for a release build with DEBUG off; javac inlines them into
 * callers.
 */
package unnamed;

public final class PayBuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.core.pay";
    public static final String BUILD_TYPE = "release";
}
