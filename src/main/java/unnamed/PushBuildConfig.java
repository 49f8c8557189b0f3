/*
 * Fixed build constants for the Push module, marking a release build with debugging off.
 */
package unnamed;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.push";
  public static final String BUILD_TYPE = "release";
  public static final String MODULE_NAME = "Push";
  public static final String VERSION_NAME = "1.1.0";
}
