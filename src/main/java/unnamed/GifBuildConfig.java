/*
 * Build constants: release type, debugging off, and the GIF library's package name.
 */
package unnamed;

public final class GifBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GIF_PACKAGE_NAME = "pl.droidsonroids.gif";
}
