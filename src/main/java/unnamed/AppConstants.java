/*
 * Fixed compile-time flags for a release build and an API base package name.
 */
package unnamed;

public final class AppConstants {
    public static final boolean IS_DEBUG = false;
    public static final String BASE_API_PACKAGE = "com.zalvotec.core.base.api";
    public static final String BUILD_TYPE = "release";
}
