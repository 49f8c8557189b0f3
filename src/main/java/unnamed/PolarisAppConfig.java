/*
 * Compile-time flag, package name and build type for one feature.
 */
package unnamed;

public final class PolarisAppConfig {
    public static final boolean enabled = false;
    public static final String packageName = "com.zalvotec.polaris";
    public static final String buildType = "release";
}
