/*
 * Build constants: application id, release build type and debug off.
 */
package unnamed;

public final class UnityAppConstants {
    public static final String APPLICATION_ID = "com.zalvotec.who.unity";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
