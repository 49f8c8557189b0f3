/*
 * Build constants: a release build type with debug off and a fixed application id.
 */
package unnamed;

public final class DcsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.dcs";
  public static final String BUILD_TYPE = "release";
}
