package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

/**
 * Handles a blocking IPC message from one process and returns the answer, which may be null.
 * Whatever it throws goes back to the sender as a dispatch error.
 */
public interface MessageReceiver {
    @Nullable
    Object receive(@NonNull String fromProcess, @NonNull IPCMessage message) throws Throwable;
}
