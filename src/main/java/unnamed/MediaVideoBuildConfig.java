/*
 * Constants for this library module's release build: debug off, package name.
 */
package unnamed;

public final class MediaVideoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.core.media.video";
  public static final String BUILD_TYPE = "release";
}
