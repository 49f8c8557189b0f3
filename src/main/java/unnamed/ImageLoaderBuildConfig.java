/*
 * Holds constant build flags: a release build type, debugging off, and its application id.
 */
package unnamed;

public final class ImageLoaderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.sdk.imageloader";
  public static final String BUILD_TYPE = "release";
}
