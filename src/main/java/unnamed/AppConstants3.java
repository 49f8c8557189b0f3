package unnamed;

/**
 * Fixed build values for a release build, with DEBUG false.
 */
public final class AppConstants3 {
    public static final String APPLICATION_ID = "com.zalvotec.who.unity";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
