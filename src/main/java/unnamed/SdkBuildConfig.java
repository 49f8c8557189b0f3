package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class SdkBuildConfig {
  /**
   * Parsed at run time rather than written as a literal, so uses of DEBUG are not folded away as a
   * constant.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalvotec.sdk.dp";
  public static final String BUILD_TYPE = "release";
}
