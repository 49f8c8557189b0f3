package unnamed;

/**
 * Last step of the router's path rewrite (TaskRouter): paths without a legacy mapping there are
 * passed on unchanged.
 */
public final class RoutePathReplacer {
    private RoutePathReplacer() {
    }

    public static String replace(String path) {
        return path;
    }
}
