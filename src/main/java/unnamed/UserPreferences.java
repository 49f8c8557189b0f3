/*
 * Per-user key-value preferences kept in a multi-process MMKV store named after the user id from
 * RemoteConfigStore. getInstance lazily creates one shared object under a class lock. Every getter
 * and setter first calls ensureInitialized, which reopens the store when MmkvStore reports the
 * handle null, and then delegates to MmkvStore with that handle. clearInstance rebuilds the object
 * so it opens the store for whatever user id is current.
 */
package unnamed;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class UserPreferences {

   /**
    * Set by initPreferences and passed to every MmkvStore call; reopening replaces it.
    */
   public MMKV mmkv;


    public static UserPreferences instance;

    /**
     * The new object is built at once, so the store for the present user id opens now rather than
     * on next use.
     */
    public static void clearInstance() {
        instance = null;
        getInstance();
    }

    public static UserPreferences getInstance() {
        if (instance == null) {
            synchronized (UserPreferences.class) {
                // Checked again inside the lock so two threads that both passed the first check
                // create only one object.
                if (instance == null) {
                    UserPreferences preferences = new UserPreferences();
                    // The store is opened before the object is placed in instance.
                    preferences.initPreferences();
                    instance = preferences;
                }
            }
        }
        return instance;
    }

    public final void ensureInitialized() {
        if (MmkvStore.getInstance().isNull(mmkv)) {
            initPreferences();
        }
    }

    /**
     * Clears every key in the store for the user id the handle was opened with.
     */
    public void clearAll() {
        ensureInitialized();
        MmkvStore.getInstance().clear(mmkv);
    }

    public byte[] getBytes(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getBytes(mmkv,key);
    }
    public void putBytes(String key, byte[] data) {
        ensureInitialized();
        MmkvStore.getInstance().putBytes(mmkv,key,data);
    }
    public boolean getBoolean(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getBool(mmkv,key);
    }
    public void setBoolean(String key, boolean value) {
        ensureInitialized();
        MmkvStore.getInstance().putBool(mmkv,key,value);
    }

    public int getInt(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getInt(mmkv,key);
    }

    public void setInt(String key, int value) {
        ensureInitialized();
        MmkvStore.getInstance().putInt(mmkv,key,value);
    }

    public long getLong(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getLong(mmkv,key);
    }

    public void setLong(String key, long value) {
        ensureInitialized();
        MmkvStore.getInstance().putLong(mmkv,key,value);
    }




    public String getString(String key ) {
        ensureInitialized();
        return MmkvStore.getInstance().getString(mmkv,key);
    }

    public void setString(String key, String value) {
        ensureInitialized();
        MmkvStore.getInstance().putString(mmkv,key,value);
    }

    public Set<String> getStringSet(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getStringSet(mmkv,key);
    }

    public void setStringSet(String key, Set<String> value) {
        ensureInitialized();
        MmkvStore.getInstance().putStringSet(mmkv,key,value);
    }

    public float getFloat(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getFloat(mmkv,key);
    }

    public void setFloat(String key, float value) {
        ensureInitialized();
        MmkvStore.getInstance().putFloat(mmkv,key,value);
    }

    public double getDouble(String key ) {
        ensureInitialized();
        return MmkvStore.getInstance().getDouble(mmkv,key);
    }

    public void setDouble(String key, double value) {
        ensureInitialized();
        MmkvStore.getInstance().putDouble(mmkv,key,value);
    }

    public Parcelable getParcelable(String key) {
        ensureInitialized();
        return MmkvStore.getInstance().getParcelable(mmkv,key);
    }

    public void setParcelable(String key, Parcelable value) {
        ensureInitialized();
        MmkvStore.getInstance().putParcelable(mmkv,key,value);
    }


    public void remove(String key) {
        ensureInitialized();
        MmkvStore.getInstance().remove(mmkv,key);
    }

    /**
     * Example: user id 42 opens "42_preferences"; if getString returns null, concatenation gives
     * "null_preferences".
     */
    public final void initPreferences() {
        String userid = RemoteConfigStore.getInstance().getString("userid");
        mmkv = MmkvStore.getInstance().openMultiProcess(userid + "_preferences");
    }


}
