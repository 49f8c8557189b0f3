/*
 * Least-recently-used cache built on an access-ordered LinkedHashMap.
 */
package com.cyrabex.wbskin.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruHashMap<K, V> extends LinkedHashMap<K, V> {
    private int capacity = 200;

    public LruHashMap() {
        super(16, 0.75f, true);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insertion, so adding the 201st entry evicts the least recently
        // accessed one.
        return size() > capacity;
    }
}
