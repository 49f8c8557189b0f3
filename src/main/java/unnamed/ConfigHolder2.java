/*
 * Holds a shared singleton instance and a static, mutable pair cache.
 */
package unnamed;

/**
 * 配置持有者
 */
public final class ConfigHolder2 {


    public static final ConfigHolder2 instance = new ConfigHolder2();

    public static Pair2<String, String> cache;


}
