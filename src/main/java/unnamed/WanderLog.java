/*
 * Writes messages to the Android log at warning, error or debug level, all under the single tag
 * "wander". Each method checks for null first, so a null message produces no log entry and no call
 * into Log.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WanderLog {
    @NonNull
    public static final String TAG = "wander";

    public static final void logWarning(@Nullable String message) {
        if (message != null) {
            Log.w(TAG, message);
        }
    }

    public static final void logError(@Nullable String message) {
        if (message != null) {
            Log.e(TAG, message);
        }
    }

    public static final void logDebug(@Nullable String message) {
        // Debug output appears only while AppEnvConfig.debugEnabled is set.
        if (AppEnvConfig.debugEnabled && message != null) {
            Log.d(TAG, message);
        }
    }
}
