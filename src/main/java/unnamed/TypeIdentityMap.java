/*
 * Maps Type keys to values by object identity in a fixed-size table with chained buckets. Keys are
 * compared with == and hashed with System.identityHashCode, so equal but distinct Type objects are
 * separate keys. The table never grows, and new entries are pushed onto the head of their bucket's
 * chain.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeIdentityMap<V> {
    public final int mask;
    public final Entry<V>[] buckets;
    
    /**
     * tableSize must be a power of two for the mask to reach every bucket. For example, 16 gives
     * mask 15, so identity hash 42 lands in bucket 42 & 15 = 10.
     */
    public TypeIdentityMap(int tableSize) {
        this.mask = tableSize - 1;
        this.buckets = new Entry[tableSize];
    }
    
    /**
     * Scans every bucket and chain and returns the first Class key with this name, or null; keys
     * that are not Class are skipped.
     */
    public Class findClassByName(String name) {
        for (Entry<V> bucket : buckets) {
            if (bucket == null) {
                continue;
            }
            for (Entry<V> entry = bucket; entry != null; entry = entry.next) {

                Type key = entry.type;
                if (key instanceof Class<?>) {
                    Class columnClass = (Class) key;

                    if (columnClass.getName().equals(name)) {
                        return columnClass;
                    }
                }
            }

        }

        return null;
    }

    /**
     * A null result means either that the key has no entry or that its entry holds null.
     */
    public final V getValue(Type key) {
        int bucket = System.identityHashCode(key) & mask;

        for (Entry<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            if (key == entry.type) {
                return entry.value;
            }
        }

        return null;
    }
    
    /**
     * Returns true when an existing entry's value is replaced and false when a new entry is added.
     */
    public boolean putValue(Type key, V value) {
        int identityHash = System.identityHashCode(key);
        int bucket = identityHash & mask;

        for (Entry<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            if (key == entry.type) {
                entry.value = value;
                return true;
            }
        }

        // Prepending lets next stay final: the new entry points at the old head.
        Entry<V> entry = new Entry<V>(key, value, identityHash, buckets[bucket]);
        buckets[bucket] = entry;
        return false;
    }
    
    public static final class Entry<V> {
        public final Type               type;
        public V                        value;
        public final Entry<V>           next;
        public final int                hash;
        
        public Entry(Type type, V value, int hash, Entry<V> next) {
            super();
            this.type = type;
            this.value = value;
            this.next = next;
            this.hash = hash;
        }
    }
}
