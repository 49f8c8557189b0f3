/*
 * Wraps MMKV so that a null store is tolerated. Callers open a store by ID with open or
 * openMultiProcess, then pass that MMKV instance into each read or write. Every accessor checks
 * for a null store first. Writes are then skipped and reads return the type's default: false, 0,
 * null, an empty string or an empty set.
 */
package unnamed;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MmkvStore {

    /**
     * Created lazily by getInstance under a class lock with a second null check.
     */
    public static MmkvStore instance;

    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }

    public void remove(MMKV kv, String key) {
        if (isNull(kv)) return;
        kv.removeValueForKey(key);
    }

    /**
     * open gives a single-process store; openMultiProcess opens the same ID in multi-process mode
     * so it can be shared across processes.
     */
    public MMKV open(String mmapID) {
        return MMKV.mmkvWithID(mmapID);
    }

    public MMKV openMultiProcess(String mmapID) {
        return MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * 清空所有key-value
     */
    public void clear(MMKV kv) {
        if (isNull(kv)) return;
        kv.clearAll();
    }

    /**
     * Delegates to getBoolWithDefault with false, so a missing key and a null store both read as
     * false.
     */
    public boolean getBool(MMKV kv, String key) {
        if (isNull(kv)) return false;
        return getBoolWithDefault(kv, key, false);
    }

    public boolean getBoolWithDefault(MMKV kv, String key, boolean valueDefault) {
        if (isNull(kv)) return valueDefault;
        return kv.decodeBool(key, valueDefault);
    }


    /**
     * Returns null for a null store; no default is supplied for a missing key.
     */
    public byte[] getBytes(MMKV kv, String key) {
        if (isNull(kv)) return null;
        return kv.decodeBytes(key);
    }

    public double getDouble(MMKV kv, String key) {
        if (isNull(kv)) return 0;
        return kv.decodeDouble(key, 0);
    }

    public float getFloat(MMKV kv, String key) {
        if (isNull(kv)) return 0;
        return kv.decodeFloat(key, 0);
    }


    public int getInt(MMKV kv, String key) {
        if (isNull(kv)) return 0;
        return getIntWithDefault(kv, key, 0);
    }

    public int getIntWithDefault(MMKV kv, String key, int valueDefault) {
        if (isNull(kv)) return valueDefault;
        return kv.decodeInt(key, valueDefault);
    }

    public long getLong(MMKV kv, String key) {
        if (isNull(kv)) return 0;
        return kv.decodeLong(key, 0);
    }

    public Parcelable getParcelable(MMKV kv, String key) {
        if (isNull(kv)) return null;
        return kv.decodeParcelable(key, null);
    }

    /**
     * Unlike getStringWithDefault with a null default, reads as an empty string when the store or
     * key is missing.
     */
    public String getString(MMKV kv, String key) {
        if (isNull(kv)) return "";
        return getStringWithDefault(kv, key, "");
    }

    public String getStringWithDefault(MMKV kv, String key, @Nullable String valueDefault) {
        if (isNull(kv)) return valueDefault;
        return kv.decodeString(key, valueDefault);
    }

    /**
     * A missing key and a null store both yield an empty immutable set.
     */
    public Set<String> getStringSet(MMKV kv, String key) {
        if (isNull(kv)) return Collections.emptySet();
        return kv.decodeStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Shared guard called by each accessor before touching the store.
     */
    public boolean isNull(MMKV kv) {
        return kv == null;
    }

    public void putBool(MMKV kv, String key, boolean value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putBytes(MMKV kv, String key, byte[] value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putDouble(MMKV kv, String key, double value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putFloat(MMKV kv, String key, float value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putInt(MMKV kv, String key, int value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putLong(MMKV kv, String key, long value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    /**
     * an object derived from Parcelable.
     */
    public void putParcelable(MMKV kv, String key, Parcelable value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }

    public void putStringSet(MMKV kv, String key, Set<String> values) {
        if (isNull(kv)) return;
        kv.encode(key, values);
    }

    public void putString(MMKV kv, String key, String value) {
        if (isNull(kv)) return;
        kv.encode(key, value);
    }
}
