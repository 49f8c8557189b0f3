/*
 * Compile-time switch, library name and build type for crash capture.
 */
package unnamed;

public final class XCrashConfig {
    public static final boolean enabled = false;
    public static final String libraryName = "xcrash.lib";
    public static final String buildType = "release";
}
