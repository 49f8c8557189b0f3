/*
 * Compile-time build constants: a release build with debug off and a fixed application id.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.platform.im";
  public static final String BUILD_TYPE = "release";
}
