/*
 * Writes log lines under the "WBPlayer" tag, and every level, error included, is written only
 * while debugEnabled is true. The flag starts from AppEnvConfig when the class loads and can be
 * changed at runtime with setDebugEnabled.
 */
package unnamed;

import android.util.Log;

public final class WBPlayerLog {
    public static final String TAG = "WBPlayer";
    public static boolean debugEnabled;

    static {
        // The initial value comes from AppEnvConfig at class load; setDebugEnabled overrides it
        // afterwards.
        debugEnabled = AppEnvConfig.debugEnabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }

    /**
     * Errors are dropped as well when debugging is off.
     */
    public static void error(String message) {
        if (debugEnabled) {
            Log.e(TAG, message);
        }
    }

    public static void info(String message) {
        if (debugEnabled) {
            Log.i(TAG, message);
        }
    }

    public static void warn(String message) {
        if (debugEnabled) {
            Log.w(TAG, message);
        }
    }
}
