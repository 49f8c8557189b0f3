/*
 * Callback for a named IPC event carrying an IPCMessage; the callback argument may be null, so
 * check it before replying.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

public interface IpcMessageListener {
    void onMessage(@NonNull String eventName, @NonNull IPCMessage message, @Nullable IPCCallback callback);
}
