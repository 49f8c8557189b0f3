package unnamed;

import android.content.Context;

/**
 * When SoInjectCheckUtil rescans its baseline of loaded .so libraries: once per installed app
 * version (an update brings its own libraries), kept in the same SECURITY_CHECK_CACHE preferences.
 */
public final class SecurityCheckState {

    private static final String PREFS = "SECURITY_CHECK_CACHE";
    private static final String KEY_VERSION = "SO_SET_VERSION";

    public static boolean shouldRefresh(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_VERSION, -1L)
                != DeviceUtils.getVersionCode(context);
    }

    public static void markRefreshed(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_VERSION, DeviceUtils.getVersionCode(context)).apply();
    }
}
