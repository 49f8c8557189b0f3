/*
 * Build-time constants for the open platform module: application id, debug flag, build type.
 */
package unnamed;

public final class OpenPlatformBuildConfig {
  public static final String applicationId = "com.zalvotec.core.openplatform";
  public static final boolean isDebug = false;
  public static final String buildType = "release";
}
