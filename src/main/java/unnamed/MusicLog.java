package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logging for the voice-room music player (song list, player, controller). Warnings passed with
 * report = true also go to the DCS log, like the player-state changes that need a trace.
 */
public final class MusicLog {
    public static final String TAG = "VoiceRoomMusic";

    public static void log(@Nullable String msg) {
        if (msg != null) {
            Log.i(TAG, msg);
        }
    }

    public static void logMusicDebug(@Nullable String msg) {
        if (msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void logMusicWarning(@Nullable String msg) {
        logMusicWarning(msg, false);
    }

    public static void logMusicWarning(@Nullable String msg, boolean report) {
        if (msg == null) {
            return;
        }
        Log.w(TAG, msg);
        if (report) {
            DcsLogHelper.warn(TAG, msg, "music", "music");
        }
    }

    /**
     * Tracking events sent by the player, logged so they can be checked against the reports.
     */
    public static void logEvent(@Nullable String msg) {
        if (msg != null) {
            Log.i(TAG + "_event", msg);
        }
    }
}
