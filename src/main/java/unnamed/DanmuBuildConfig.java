package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class DanmuBuildConfig {
  /**
   * Build constants for the danmu module; DEBUG is false in this release build.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.core.danmu";
  public static final String BUILD_TYPE = "release";
}
