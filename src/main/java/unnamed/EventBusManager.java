package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners told when the enabled state changes (the wander page registers itself while
 * it exists).
 */
public final class EventBusManager {
    public static final CopyOnWriteArrayList<EnabledChangeListener> listeners = new CopyOnWriteArrayList<>();

    private EventBusManager() {
    }

    public static void register(EnabledChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(EnabledChangeListener listener) {
        listeners.remove(listener);
    }
}
