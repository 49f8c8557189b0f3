package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Logcat lines of the voice-room music player (MusicManager, the song list). Warnings marked to report, and
 * reportMusicBiz, also go to the DCS log under the same tag.
 */
public class MusicLog {
    public static final String TAG = "VoiceRoomMusic";

    public static void log(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }

    public static void logMusicDebug(String message) {
        WBLogger.Logcat.tag(TAG).d(message);
    }

    public static void logMusicWarning(String message) {
        logMusicWarning(message, false);
    }

    public static void logMusicWarning(String message, boolean report) {
        WBLogger.Logcat.tag(TAG).w(message);
        if (report) {
            reportMusicBiz(message);
        }
    }

    public static void logEvent(String message) {
        WBLogger.Logcat.tag(TAG).i(message);
    }

    public static void reportMusicBiz(String message) {
        DcsLogHelper.warn(TAG, message, "", "");
    }
}
