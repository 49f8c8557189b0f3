/*
 * Keeps timestamps per string key in one static LRU cache that every instance shares, keyed by the
 * string's hash code. An empty key reads as 0, and storing 0 removes the entry.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.LruCache;

public class LruTimestampCache extends TimestampStore {
    /**
     * sizeOf is not overridden, so the capacity of 60 counts entries, and the least recently used
     * entry is evicted first.
     */
    public static LruCache<Integer, Long> cache = new LruCache<>(60);

    @Override
    public long getTime(String key) {
        if (TextUtils.isEmpty(key)) return 0L;
        Long value = cache.get(key.hashCode());
        return value == null ? 0L : value;
    }

    @Override
    public void putTime(String key, long time) {
        if (TextUtils.isEmpty(key)) return;
        if (time == 0L) {
            removeTime(key);
        } else {
            cache.put(key.hashCode(), time);
        }
    }

    public void clearAll() {
        cache.evictAll();
    }

    public void removeTime(String key) {
        cache.remove(key.hashCode());
    }
}
