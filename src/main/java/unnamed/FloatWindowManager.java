package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The float windows shown for the voice room. The service clears them when it releases its own float
 * window; AudioRoomManager clears them when the room is left or its state is reset.
 */
public final class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private final List<View> windows = new ArrayList<>();

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(View window) {
        if (window != null && !windows.contains(window)) {
            windows.add(window);
        }
    }

    public synchronized void remove(View window) {
        windows.remove(window);
    }

    /**
     * Hides every window still kept and forgets it.
     */
    public synchronized void clear() {
        for (View window : windows) {
            window.setVisibility(View.GONE);
        }
        windows.clear();
    }
}
