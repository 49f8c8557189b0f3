/*
 * Build-time constants for a release build with DEBUG switched off.
 */
package unnamed;

public final class GameInviteApiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.zalvotec.core.gameinvite.api";
  public static final String BUILD_TYPE = "release";
}
