/*
 * Compile-time constants marking a release, non-debug build and its application id.
 */
package unnamed;

public final class OpSdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.op";
  public static final String BUILD_TYPE = "release";
}
