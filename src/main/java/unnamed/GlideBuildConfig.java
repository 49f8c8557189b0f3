/*
 * Compile-time build constants for a release build with DEBUG off; javac inlines them into
 * callers.
 */
package unnamed;

public final class GlideBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.sdk.support.glide";
    public static final String BUILD_TYPE = "release";
}
