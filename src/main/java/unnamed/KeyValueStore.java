package unnamed;

/**
 * String key-value storage (SharedPreferences or MMKV).
 */
public interface KeyValueStore {
    void put(String key, String value);

    void remove3(String key);

    boolean contains(String key);

    String get(String key);
}
