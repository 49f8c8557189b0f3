/*
 * Build constants for the stat module: application id with a deprecated duplicate, debug flag,
 * version code and name, build type and flavor.
 */
package unnamed;

public final class StatBuildConfig {
  public static final String applicationId = "com.zalvotec.sdk.stat";
  @Deprecated
  public static final String applicationIdLegacy = "com.zalvotec.sdk.stat";
  public static final boolean isDebug = false;
  public static final int versionCode = -1;
  public static final java.lang.String versionName = "";
  public static final String buildType = "release";
  public static final String flavor = "";
}
