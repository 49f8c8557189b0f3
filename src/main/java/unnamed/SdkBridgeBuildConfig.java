/*
 * Build constants for a release, non-debug build of the bridge module, with its application id.
 */
package unnamed;

public final class SdkBridgeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.sdk.bridge";
  public static final String BUILD_TYPE = "release";
}
