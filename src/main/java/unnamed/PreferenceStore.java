/*
 * Implements KeyValueStore over SharedPreferences. The store is either the private "json"
 * preferences file of the Context or an MMKV instance, which is assignable to SharedPreferences.
 * Writes use commit, so put and remove3 block until the change is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class PreferenceStore implements KeyValueStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("json", Context.MODE_PRIVATE);
    }
    public PreferenceStore(MMKV mmkv) {
        prefs = mmkv;
    }

    @Override
    public void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    @Override
    public void remove3(String key) {
        prefs.edit().remove(key).commit();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public String get(String key) {
        // An absent key gives an empty string, not null, so only contains tells a missing key from
        // a stored empty value.
        return prefs.getString(key, "");
    }
}
