package unnamed;

/**
 * The time unit CacheConfig2 multiplies its hours by: seconds per hour. It can be set shorter
 * (then CacheConfig2.refreshCacheExpiry picks it up).
 */
public final class UnitProvider {
    private static int unit = 3600;

    private UnitProvider() {
    }

    public static int getUnit() {
        return unit;
    }

    public static void setUnit(int value) {
        unit = value;
    }
}
