package unnamed;

import android.util.Log;

/**
 * Log tags and a helper for audio-room debug output.
 */
public final class AudioRoomLog {
    @yr1
    public static final String TAG_IPC = "AudioRoomIPC";
    @yr1
    public static final String TAG_DOUBLE = "AudioRoomDouble";

    /**
     * Always logs under the IPC tag, never TAG_DOUBLE; null messages are dropped.
     */
    public static final void logDebug(@gs1 String msg) {
        if (msg != null) {
            Log.d("AudioRoomIPC", msg);
        }
    }
}
