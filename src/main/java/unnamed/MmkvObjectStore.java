/*
 * Saves one object of a given class as a JSON string under a single key in a KeyValueStore, and
 * reads it back with the shared Gson from GsonHolder. The two-argument constructor backs it with a
 * PreferenceStore built from a Context and uses the class name as the key. The builder instead
 * copies whatever store, class and key it was given. Every access method is synchronized on the
 * instance, and each one does nothing or returns false or null when no store is set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class MmkvObjectStore<T> {

    public Context context;

    public MMKV mmkv;

    public Class<T> clazz;

    public String key;

    public KeyValueStore store;

    public MmkvObjectStore() {
    }

    /**
     * The key is the class's fully qualified name, so two stores built this way for the same class
     * share one entry; for a class com.example.User the key is "com.example.User".
     */
    public MmkvObjectStore(Context context, Class<T> clazz) {
        this.store = new PreferenceStore(context);
        this.clazz = clazz;
        this.key = clazz.getName();

    }


    public synchronized boolean exists() {
        if (store == null) {
            return false;
        }
        return store.contains(key);
    }

    public synchronized void remove() {
        if (store == null) {
            return;
        }

        store.remove3(key);
    }

    /**
     * Returns null when the stored string is missing or empty, or when no class was given.
     * Otherwise it reads the string a second time and parses it into a new instance of clazz.
     */
    public synchronized T get() {
        if (store == null) {
            return null;
        }

        if (TextUtils.isEmpty(store.get(key)) || clazz == null) {
            return null;
        }
        return GsonHolder.getGson().fromJson(store.get(key), clazz);
    }

    /**
     * A null value is ignored rather than clearing the entry, so use remove to delete it.
     */
    public synchronized void put(T value) {
        if (value == null || store == null) {
            return;
        }
        store.put(key, GsonHolder.getGson().toJson(value));
    }

    /**
     * Fields not set before build stay null in the built store; for example, without setClazz, get
     * always returns null.
     */
    public static class MmkvStoreBuilder<R> {
        public Context context;
        public MMKV mmkv;
        public KeyValueStore store;
        public Class<R> clazz;

        public String key;

        public MmkvStoreBuilder<R> setContext(Context context) {
            this.context = context;
            return this;
        }

        public MmkvStoreBuilder<R> setMmkv(MMKV mmkv) {
            this.mmkv = mmkv;
            // Wraps the given MMKV in a new PreferenceStore and replaces any store set earlier,
            // while a later setStore call replaces this one, so the last of the two calls decides
            // the backing store.
            this.store = new PreferenceStore(mmkv);
            return this;
        }

        public MmkvStoreBuilder<R> setClazz(Class<R> clazz) {
            this.clazz = clazz;
            return this;
        }

        public MmkvStoreBuilder<R> setKey(String key) {
            this.key = key;
            return this;
        }

        public MmkvStoreBuilder<R> setStore(KeyValueStore store) {
            this.store = store;
            return this;
        }

        public MmkvObjectStore<R> build() {
            MmkvObjectStore<R> objectStore = new MmkvObjectStore<>();
            objectStore.context = context;
            objectStore.mmkv = mmkv;
            objectStore.clazz = clazz;
            objectStore.key = key;
            objectStore.store = store;
            return objectStore;
        }

    }
}
