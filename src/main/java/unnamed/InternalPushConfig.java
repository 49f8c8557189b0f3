/*
 * Build constants: a debug flag set to false, a package name and the release build type.
 */
package unnamed;

public final class InternalPushConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.zalvotec.core.internalpush";

    public static final String BUILD_TYPE = "release";
}
