/*
 * Compile-time constants describing a release, non-debug build and its package name.
 */
package unnamed;

public final class LiveRoomBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.zalvotec.core.liveroom";
  public static final String BUILD_TYPE = "release";
}
