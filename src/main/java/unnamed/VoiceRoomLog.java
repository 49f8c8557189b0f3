package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logging for voice-room features (PVP and the like); null messages are dropped.
 */
public final class VoiceRoomLog {
    public static final String TAG = "VoiceRoom";

    public static void info(@Nullable String msg) {
        if (msg != null) {
            Log.i(TAG, msg);
        }
    }

    public static void error(@Nullable String msg) {
        if (msg != null) {
            Log.e(TAG, msg);
        }
    }
}
