/*
 * Tracks Glide EngineJob instances by Key in two maps, split by a cacheable flag. put2 and remove
 * choose the map from the job's own onlyRetrieveFromCache() value, while get3 uses the flag the
 * caller passes in. getUncacheable exposes a read-only view of one map for tests.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActiveResourceMap {

    public final Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> uncacheableResources = new HashMap<>();

    public final Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> cacheableResources = new HashMap<>();

    /** Returns the resource stored under the key, or null if there is none. */
    public com.bumptech.glide.load.engine.EngineJob<?> get3(Key key, boolean isCacheable) {
        return selectMap(isCacheable).get(key);
    }


    @VisibleForTesting
    public Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> getUncacheable() {
        // A read-only view: changes made through put2 and remove show through it, but the view
        // cannot change the map.
        return Collections.unmodifiableMap(uncacheableResources);
    }

    public final Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> selectMap(boolean isCacheable) {
        if (isCacheable) {
            return cacheableResources;
        }
        return uncacheableResources;
    }

    public void put2(Key key, com.bumptech.glide.load.engine.EngineJob<?> resource) {
        // get3 finds the entry only when its isCacheable argument matches this onlyRetrieveFromCache() flag.
        Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> resources = selectMap(resource.onlyRetrieveFromCache());
        resources.put(key, resource);
    }

    public void remove(Key key, com.bumptech.glide.load.engine.EngineJob<?> resource) {
        Map<Key, com.bumptech.glide.load.engine.EngineJob<?>> resources = selectMap(resource.onlyRetrieveFromCache());
        // A job is removed only if it is the one stored under the key. A newer job that has
        // replaced it under the same key is left in place.
        if (resource.equals(resources.get(key))) {
            resources.remove(key);
        }
    }
}
