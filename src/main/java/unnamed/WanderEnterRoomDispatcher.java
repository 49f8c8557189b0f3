package unnamed;

import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands the reason a wander (roaming) room entry ended on to the launcher dialogs registered here;
 * the launch callback (DefaultResponseCallback) dispatches what the tasks report through
 * WanderReporter.reportEnterRoomReason.
 */
public final class WanderEnterRoomDispatcher {

    private static final List<WanderEnterRoomListener> listeners = new ArrayList<>();

    public static synchronized void addListener(@NonNull WanderEnterRoomListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(@NonNull WanderEnterRoomListener listener) {
        listeners.remove(listener);
    }

    public static void dispatch(@Nullable WanderEnterRoomReason reason) {
        List<WanderEnterRoomListener> copy;
        synchronized (WanderEnterRoomDispatcher.class) {
            copy = new ArrayList<>(listeners);
        }
        for (WanderEnterRoomListener listener : copy) {
            listener.onEnterRoom(reason);
        }
    }
}
