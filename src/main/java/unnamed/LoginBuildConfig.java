/*
 * Build-time constants for this module: application id, debug flag, build type.
 */
package unnamed;

public final class LoginBuildConfig {
  public static final String applicationId = "com.zalvotec.who.login.api";
  public static final boolean isDebug = false;
  public static final String buildType = "release";
}
