package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ViproomBuildConfig {
  /**
   * Compile-time constants are inlined into callers, so changing them needs a full rebuild.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.who.viproom";
  public static final String BUILD_TYPE = "release";
}
