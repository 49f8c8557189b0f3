/*
 * Build constants generated for a release, non-debug build of the danmaku library module.
 */
package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class DanmakuBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.sdk.danmaku";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
