/*
 * Process-wide cache of string values keyed by string, backed by a concurrent map of entries that
 * record value, store time and lifetime. put stamps each entry with a one-day lifetime. get
 * returns the value only while the entry is younger than that and removes stale entries as it
 * finds them.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {

    public final static Map<String, Entry> cache = new ConcurrentHashMap<>();

    /**
     * @return 缓存的值; 过期了/没有数据时为 null
     */
    public static String get(String key) {
        Map<String, Entry> map = cache;
        if (map == null) {
            return null;
        }
        Entry entry = map.get(key);
        if (entry == null) {
            return null;
        }
        // Uses a strict less-than: with a maxAge of 86,400,000 ms, an entry read exactly one day
        // after storing counts as expired. Because put turns null into "", a stored null reads
        // back as an empty string.
        if ((System.currentTimeMillis() - entry.storedAt) < entry.maxAge && entry.value != null) {
            return entry.value;
        }
        map.remove(key);
        return null;
    }

    public static void put(String key, String value) {
        if (value == null) {
            value = "";
        }
        Map<String, Entry> map = cache;
        Entry entry = map.get(key);
        if (entry == null) {
            entry = new Entry();
        }
        entry.value = value;
        entry.maxAge = 1000 * 60 * 60 * 24;
        entry.storedAt = System.currentTimeMillis();
        map.put(key, entry);
    }

    public final static class Entry {
        public String value;
        public long storedAt;
        public long maxAge;        // 有效期(毫秒), 存储时设置
    }
}
