package unnamed;

/**
 * Compile-time constants that reading classes inline when compiled; BUILD_TYPE names the release
 * build.
 */
public final class SdkUiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.sdk.ui";
  public static final String BUILD_TYPE = "release";
}
