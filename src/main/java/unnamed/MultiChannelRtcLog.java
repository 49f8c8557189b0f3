/*
 * Static helpers that write to the Android log under one shared tag at debug, warn and error
 * levels.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiChannelRtcLog {
    /**
     * Debug output also requires AppEnvConfig.debugEnabled. Null messages are dropped silently at
     * every level.
     */
    public static final void debug(@Nullable String message) {
        if (AppEnvConfig.debugEnabled && message != null) {
            Log.d(TAG, message);
        }
    }

    /**
     * Unlike debug, warnings and errors are written regardless of AppEnvConfig.debugEnabled.
     */
    public static final void warn(@Nullable String message) {
        if (message != null) {
            Log.w(TAG, message);
        }
    }

    public static final void error(@Nullable String message) {
        if (message != null) {
            Log.e(TAG, message);
        }
    }


    /**
     * Every level uses this single tag, so filtering the log by it shows all output from these
     * helpers.
     */
    @NonNull
    public static final String TAG = "rtc_多频道协议";
}
