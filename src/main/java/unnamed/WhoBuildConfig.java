/*
 * Constants for a release build: debug off, with the application ID and build type.
 */
package unnamed;

public final class WhoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.who.system";
  public static final String BUILD_TYPE = "release";
}
