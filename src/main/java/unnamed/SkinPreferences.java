package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the skin plugin path and package and the chosen skin mode ("light" / "dark").
 */
public class SkinPreferences {
    private static final String PREF_NAME = "skin_preferences";
    private static final String KEY_PLUGIN_PATH = "plugin_path";
    private static final String KEY_PLUGIN_PACKAGE = "plugin_package";
    private static final String KEY_SKIN_MODE = "skin_mode";

    private final SharedPreferences prefs;

    public SkinPreferences(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String loadPluginPath() {
        return prefs.getString(KEY_PLUGIN_PATH, "");
    }

    public void savePluginPath(String path) {
        prefs.edit().putString(KEY_PLUGIN_PATH, path).apply();
    }

    public String loadPluginPackage() {
        return prefs.getString(KEY_PLUGIN_PACKAGE, "");
    }

    public void savePluginPackage(String pkg) {
        prefs.edit().putString(KEY_PLUGIN_PACKAGE, pkg).apply();
    }

    public String loadSkinMode() {
        return prefs.getString(KEY_SKIN_MODE, "");
    }

    public void saveSkinMode(String mode) {
        prefs.edit().putString(KEY_SKIN_MODE, mode).apply();
    }

    /**
     * Keeps the mode chosen for one id (the user id), so it can be replayed for that id later.
     */
    public void saveSkin(String mode, String id) {
        prefs.edit().putString(KEY_SKIN_MODE + "_" + id, mode).apply();
    }

    /**
     * The mode saved for the id with saveSkin, or "" when none was saved.
     */
    public String getModeFor(String id) {
        return prefs.getString(KEY_SKIN_MODE + "_" + id, "");
    }
}
