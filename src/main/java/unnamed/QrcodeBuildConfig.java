/*
 * Fixed build constants for a release, non-debug build of the QR code module.
 */
package unnamed;

public final class QrcodeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.sdk.qrcode";
  public static final String BUILD_TYPE = "release";
}
