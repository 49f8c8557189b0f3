/*
 * Build-time constants for a release build with DEBUG switched off.
 */
package unnamed;

public final class LogBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LOG_PACKAGE = "com.zalvotec.sdk.log";
  public static final String BUILD_TYPE = "release";
}
