/*
 * Compile-time constants giving this module's debug flag, application ID and build type.
 */
package unnamed;

public final class HonorPushBuildConfig {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.zalvotec.push.honor";
   public static final String BUILD_TYPE = "release";
}
