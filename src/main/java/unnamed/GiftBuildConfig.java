package unnamed;

/**
 * Build configuration flags of the gift module.
 */
public final class GiftBuildConfig {
    /**
     * These values are fixed constants: DEBUG is false and the build type is release.
     */
    public static final boolean DEBUG = false;
    public static final String GIFT_PACKAGE = "com.zalvotec.core.gift";
    public static final String BUILD_TYPE = "release";
}
