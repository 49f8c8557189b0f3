/*
 * Fixed build constants for this library: debug off, release build type and its package name.
 */
package unnamed;

public final class RouterBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.alibaba.android.arouter";
    public static final String BUILD_TYPE = "release";
}
