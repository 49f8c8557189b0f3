/*
 * Constants for this library module's release build: debug off, package name.
 */
package unnamed;

public final class PtrBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalvotec.sdk.ptr";
  public static final String BUILD_TYPE = "release";
}
