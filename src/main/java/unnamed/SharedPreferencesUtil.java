/*
 * Reads one string value from, or writes a batch of string pairs to, a named private
 * SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class SharedPreferencesUtil {

    public static String getPreferenceValue(Context context, String key, String keyName, String defaultValue) {

        // key is the preferences file name, and keyName is the entry inside it.
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getString(keyName, defaultValue);

    }

    public static void savePreferenceValues(Context context, String configFile, Map<String,String> pairsMap) {

        SharedPreferences.Editor  editor = context.getSharedPreferences(configFile, Context.MODE_PRIVATE).edit();
        if( editor != null ) {

            Set<String> keys = pairsMap.keySet();
            for (String key : keys) {
                editor.putString(key, pairsMap.get(key));
            }
            // All pairs are written in one batch by a synchronous commit on the calling thread; a
            // null map value removes that key.
            editor.commit();

        }


    }
}
