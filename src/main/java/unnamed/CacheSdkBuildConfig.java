/*
 * Build-time constants for the cache library, set for a release build with debug off.
 */
package unnamed;

public final class CacheSdkBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.sdk.cache";
   public static final String BUILD_TYPE = "release";
}
