/*
 * Reads and writes one boolean flag in a private preferences file; it reads as false until set,
 * and the setter saves asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPluginPrefs {
    public static boolean isPluginEnabled(Context context) {
        SharedPreferences sp = context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE);
        return sp.getBoolean("use_plugin", false);
    }

    public static void setPluginEnabled(boolean enabled, Context context) {
        SharedPreferences sp = context.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE);
        sp.edit().putBoolean("use_plugin", enabled).apply();
    }
}
