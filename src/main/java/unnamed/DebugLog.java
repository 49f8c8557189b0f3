package unnamed;

import android.util.Log;

/**
 * Debug trace lines of the IM and room flows, to logcat.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
