package unnamed;

/**
 * boolean类型配置
 */
public interface BooleanSettings extends BaseSettings {
    /**
     * 放置boolean值, 指定key
     */
    void putBoolean(String key, boolean value);

    /**
     * 放置boolean值, 指定key, 如果不存在, 将默认值存入
     */
    void putBooleanIfAbsent(String key, boolean value);


    /**
     * Meaning of enabled is left to implementations.
     */
    boolean isEnabled();
}
