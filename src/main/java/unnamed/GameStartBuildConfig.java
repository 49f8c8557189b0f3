/*
 * Compile-time constants marking a release, non-debug build and naming its base package.
 */
package unnamed;

public final class GameStartBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String BASE_PACKAGE = "com.zalvotec.core.gamestart.api";
  public static final String BUILD_TYPE = "release";
}
