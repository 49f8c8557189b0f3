/*
 * Process-wide singleton that maps string keys to CharSequence drafts in a HashMap. put replaces
 * the value of an existing key, and get returns null for a missing one.
 */
package unnamed;

import java.util.HashMap;

public class DraftCache {
    public static DraftCache instance;
    public HashMap<String, CharSequence> values = new HashMap<>();

    /**
     * The method is static synchronized and also locks the class inside, so both locks are the
     * same monitor.
     */
    public static synchronized DraftCache getInstance() {
        DraftCache draftCache;
        synchronized (DraftCache.class) {
            if (instance == null) {
                instance = new DraftCache();
            }
            draftCache = instance;
        }
        return draftCache;
    }

    public void put(String key, CharSequence value) {
        this.values.put(key, value);
    }

    public boolean contains(String key) {
        return this.values.containsKey(key);
    }

    public CharSequence get(String key) {
        return this.values.get(key);
    }

    public void remove(String key) {
        this.values.remove(key);
    }
}
