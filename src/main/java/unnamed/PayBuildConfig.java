/*
 * Compile-time constants for a release, non-debug build and its package name.
 */
package unnamed;

public final class PayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.zalvotec.sdk.pay";
  public static final String BUILD_TYPE = "release";
}
