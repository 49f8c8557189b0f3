/*
 * Lazily created singleton IPC listener that ignores every message; its annotation lists no
 * main-thread message types.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

@MainThreadMessageTypes(messageTypeList = {})
public class NoOpIpcListener implements IpcMessageListener {

    // volatile lets the double-checked getInstance publish a fully built instance.
    public volatile static NoOpIpcListener instance = null;

    public static NoOpIpcListener getInstance() {
        if (instance == null) {
            synchronized (NoOpIpcListener.class) {
                if (instance == null) {
                    instance = new NoOpIpcListener();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMessage(@NonNull String type, @NonNull IPCMessage message, @Nullable IPCCallback callback) {
        return;
    }
}
