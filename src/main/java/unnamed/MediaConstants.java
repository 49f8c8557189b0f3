/*
 * Fixed settings for the media package: its name, debugging switched off and a release build type.
 */
package unnamed;

public final class MediaConstants {
  public static final String MEDIA_PACKAGE_NAME = "com.zalvotec.core.media";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
