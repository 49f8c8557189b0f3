/*
 * Debug logging helper. logDebug writes a non-null message at debug level under the tag
 * "AudioRoomIPC", the same text as TAG_IPC, and drops null messages.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.util.Log;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AudioRoomLog {
    @NotNull
    public static final String TAG_IPC = "AudioRoomIPC";
    @NotNull
    public static final String TAG_DOUBLE = "AudioRoomDouble";

    public static final void logDebug(@Nullable String msg) {
        if (msg != null) {
            Log.d("AudioRoomIPC", msg);
        }
    }
}
