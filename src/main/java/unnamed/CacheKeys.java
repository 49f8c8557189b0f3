/*
 * Groups fixed cache key strings, each constant's value being its own name written in upper snake
 * case.
 */
package unnamed;

public final class CacheKeys {
    // 安全检测的缓存
    public static final String securityCheckCache = "SECURITY_CHECK_CACHE";
    // 缓存最新的version code
    public static final String lastVersionCode = "LAST_VERSION_CODE";
    // 缓存最新的version name
    public static final String lastVersionName = "LAST_VERSION_NAME";
    // 缓存so的集合
    public static final String soSet = "SO_SET";
}
