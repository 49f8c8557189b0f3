/*
 * Resolves a list of UIDs, or a list of keys under an app id, to a list of mapped values. It
 * answers from one of two static access-ordered LinkedHashMap caches when every item is cached,
 * and otherwise queries the server through OpenApiProvider. Results come back through
 * ResultCallback with values in input order. Server answers that pass the map* checks are written
 * into the matching cache right after onResult. The fill* and store* methods only forward to map*
 * and cache*.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.openplatform.network.bean.O2UDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class UidMappingCache {
    /**
     * Used only as the maps' initial capacity; nothing here limits how many entries they hold.
     */
    private static final int CACHE_SIZE = 1000;
    public static final float LOAD_FACTOR = 0.75f;
    
    /**
     * Each branch of the two load methods ends in one of these. onResult carries the values,
     * onFail carries the server's code and message, and onError covers bad input, empty or
     * unreadable answers, and exceptions.
     */
    public interface ResultCallback {
        void onResult(List<String> ids);
        
        void onFail(int error, @Nullable String msg);
        
        void onError();
    }
    
    // Access-ordered caches
    public static LinkedHashMap<String, String> uidCache = new LinkedHashMap<>(CACHE_SIZE, LOAD_FACTOR, true);
    /**
     * Keys here are "<key>_<appId>", built the same way by loadKeyedValues and cacheKeyedValues;
     * uidCache is keyed by the bare uid. Under access order even get moves an entry, so reads also
     * change the map's structure.
     */
    public static LinkedHashMap<String, String> keyedCache = new LinkedHashMap<>(CACHE_SIZE, LOAD_FACTOR, true);
    /**
     * Fill UID values into the result list
     * @param ids Source list of IDs
     * @param map Mapping of IDs to values
     * @param result Destination list for mapped values
     * @return true if mapping was successful
     */
    public static boolean mapUidsToValues(@NonNull List<String> ids, 
                                          @NonNull HashMap<String, String> map,
                                          @NonNull List<String> result) {
        // The map must hold exactly one entry per id, so ids ["a","a"] against {a:x} fail on size,
        // as does any extra entry. For example, ["u1","u2"] with {u1:x, u2:y} fills [x, y]. On
        // false the result may already hold some values, and callers discard it.
        if (ids.size() != map.size()) {
            return false;
        }
        
        final int size = ids.size();
        for (int i = 0; i < size; i++) {
            final String id = ids.get(i);
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            
            final String value = map.get(id);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            
            result.add(value);
        }
        return true;
    }
    
    /**
     * Fill UID values into the result list
     */
    public static boolean mapUidsToValuesCopy(@NonNull List<String> ids,
                                               @NonNull HashMap<String, String> map,
                                               @NonNull List<String> result) {
        // Same checks and order as mapUidsToValues; loadKeyedValues reaches this one through
        // fillUidValuesCopy.
        if (ids.size() != map.size()) {
            return false;
        }

        final int size = ids.size();
        for (int i = 0; i < size; i++) {
            final String id = ids.get(i);
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            
            final String value = map.get(id);
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            
            result.add(value);
        }
        return true;
    }
    
    /**
     * Keyed value loading, from the cache or the server
     */
    public static void loadKeyedValues(@NonNull List<String> keys,
                                       @NonNull String appId,
                                       @NonNull ResultCallback callback) {
        // Empty input fails at once, without touching the cache or the network.
        if (keys.isEmpty() || TextUtils.isEmpty(appId)) {
            callback.onError();
            return;
        }
        
        final int keyCount = keys.size();
        List<String> cachedValues = new ArrayList<>();
        
        // Check cache
        for (String key : keys) {
            // Key "k1" with appId "a9" looks up "k1_a9". This format must match the one in
            // cacheKeyedValues.
            final String cacheKey = String.format("%s_%s", key, appId);
            final String cachedValue = keyedCache.get(cacheKey);
            if (!TextUtils.isEmpty(cachedValue)) {
                cachedValues.add(cachedValue);
            }
        }
        
        // All values found in cache
        if (keyCount == cachedValues.size()) {
            callback.onResult(cachedValues);
            return;
        }
        
        // Build comma-separated key string
        final StringBuilder keyBuilder = new StringBuilder();
        final int maxIndex = keys.size() - 1;
        
        // ["a","b","c"] becomes "a,b,c", and an empty key aborts with onError before any request
        // is made.
        for (int i = 0; i <= maxIndex; i++) {
            final String key = keys.get(i);
            if (TextUtils.isEmpty(key)) {
                callback.onError();
                return;
            }
            
            if (i == maxIndex) {
                keyBuilder.append(key);
            } else {
                keyBuilder.append(key).append(",");
            }
        }
        
        final String keyString = keyBuilder.toString();
        
        // keys, appId and callback are read again when the response arrives, so the caller's list
        // must not change meanwhile.
        OpenApiProvider.getService().queryAppIds(appId, keyString).compose(RxSchedulers.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                callback.onFail(code, msg);
            }
            
            @Override
            public void onSuccess(@Nullable JsonElement result, @Nullable String msg) {
                if (result == null) {
                    callback.onError();
                    return;
                }
                
                try {
                    // The response is read as a string-to-string map. If Gson cannot read it that
                    // way, the JsonSyntaxException is turned into onError below.
                    HashMap<String, String> uidMap = GsonHolder.getGson().fromJson(
                        result, 
                        new TypeToken<HashMap<String, String>>(){}.getType()
                    );
                    
                    if (uidMap == null || uidMap.isEmpty()) {
                        callback.onError();
                        return;
                    }
                    
                    ArrayList<String> values = new ArrayList<>();
                    // onResult runs before the values are cached, so the callback gets them even
                    // if caching then stops at a bad pair.
                    if (fillUidValuesCopy(keys, uidMap, values)) {
                        callback.onResult(values);
                        storeKeyedValues(keys, appId, values);
                    } else {
                        callback.onError();
                    }
                    
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    callback.onError();
                }
            }
            
            @Override
            public void onException(@NonNull Throwable e) {
                callback.onError();
            }
        });
    }
    
    /**
     * UID value loading, from the cache or the server
     */
    public static void loadUidValues(@NonNull List<String> uids, @NonNull ResultCallback callback) {
        if (uids.isEmpty()) {
            callback.onError();
            return;
        }
        
        final int uidCount = uids.size();
        List<String> sourceValues = new ArrayList<>();
        
        // Check cache for each UID
        for (String uid : uids) {
            final String cachedValue = uidCache.get(uid);
            if (!TextUtils.isEmpty(cachedValue)) {
                sourceValues.add(cachedValue);
            }
        }
        
        // All values found in cache
        if (uidCount == sourceValues.size()) {
            callback.onResult(sourceValues);
            return;
        }
        
        // Build comma-separated UID string
        final StringBuilder uidBuilder = new StringBuilder();
        final int maxIndex = uids.size() - 1;
        
        for (int i = 0; i <= maxIndex; i++) {
            final String uid = uids.get(i);
            if (TextUtils.isEmpty(uid)) {
                callback.onError();
                return;
            }
            
            if (i == maxIndex) {
                uidBuilder.append(uid);
            } else {
                uidBuilder.append(uid).append(",");
            }
        }
        
        final String uidString = uidBuilder.toString();
        
        OpenApiProvider.getService().queryUids(uidString).compose(RxSchedulers.applySchedulers()).subscribe(new HttpResultCallback<O2UDataBean>() {
            @Override
            public void onException(@NonNull Throwable e) {
                callback.onError();
            }
            
            @Override
            public void onFail(int code, @Nullable String msg, @Nullable O2UDataBean data) {
                callback.onFail(code, msg);
            }
            
            @Override
            public void onSuccess(@Nullable O2UDataBean result, @Nullable String msg) {
                // result.uid is the uid-to-value map from the response. A missing or empty map
                // counts as an error, not as an empty result.
                if (result == null || result.uid == null || result.uid.isEmpty()) {
                    callback.onError();
                } else {
                    ArrayList<String> values = new ArrayList<>();
                    if (fillUidValues(uids, result.uid, values)) {
                        callback.onResult(values);
                        storeUidValues(uids, values);
                    } else {
                        callback.onError();
                    }
                }
            }
        });
    }
    
    /**
     * Cache keyed values for future use
     * @param keys Original keys
     * @param appId App identifier suffix
     * @param values Values to cache
     * @return true if caching was successful
     */
    public static boolean cacheKeyedValues(@NonNull List<String> keys,
                                           @NonNull String appId,
                                           @NonNull List<String> values) {
        // Pairs keys and values by index. The first empty key or value stops the loop with false,
        // and pairs stored before it stay in the cache.
        if (keys.size() != values.size()) {
            return false;
        }
        
        final int size = keys.size();
        for (int i = 0; i < size; i++) {
            final String value = values.get(i);
            final String key = keys.get(i);
            
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                return false;
            }
            
            final String cacheKey = String.format("%s_%s", key, appId);
            keyedCache.put(cacheKey, value);
        }
        return true;
    }
    
    /**
     * Cache UID mappings for future use
     * @param uids UIDs to cache
     * @param values Corresponding values
     * @return true if caching was successful
     */
    public static boolean cacheUidValues(@NonNull List<String> uids, @NonNull List<String> values) {
        if (uids.size() != values.size()) {
            return false;
        }
        
        final int size = uids.size();
        for (int i = 0; i < size; i++) {
            final String uid = uids.get(i);
            final String value = values.get(i);
            // Same early stop as cacheKeyedValues: pairs before the first empty one stay cached.
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(value)) {
                return false;
            }
            
            uidCache.put(uid, value);
        }
        return true;
    }
    
    public static boolean fillUidValues(List<String> keys, HashMap<String, String> map, List<String> values) {
        return mapUidsToValues(keys, map, values);
    }
    
    public static boolean fillUidValuesCopy(List<String> keys, HashMap<String, String> map, List<String> values) {
        return mapUidsToValuesCopy(keys, map, values);
    }
    
    public static boolean storeKeyedValues(List<String> keys, String appId, List<String> values) {
        return cacheKeyedValues(keys, appId, values);
    }
    
    public static boolean storeUidValues(List<String> uids, List<String> values) {
        return cacheUidValues(uids, values);
    }
}
