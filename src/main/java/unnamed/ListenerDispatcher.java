/*
 * Process-wide registry that passes state, progress and finish events to Listener objects in
 * registration order. getInstance creates the single instance lazily without synchronization, and
 * listeners is an unsynchronized ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerDispatcher {
    /**
     * State codes passed through dispatchStateChanged.
     */
    public static final int EVENT_START = 1;
    public static final int EVENT_PAUSE = 2;
    public static final int EVENT_RESUME = 3;
    public static final int EVENT_STOP = 4;
    public static ListenerDispatcher instance;
    public ArrayList<Listener> listeners = new ArrayList<>();

    public static ListenerDispatcher getInstance() {
        if (null == instance) {
            instance = new ListenerDispatcher();
        }
        return instance;
    }

    /**
     * Duplicates are allowed, and a listener added twice is notified twice per event.
     */
    public void addListener(Listener listener) {
        if (null == listener) {
            return;
        }
        listeners.add(listener);
    }

    public void dispatchStateChanged(int state) {
        if (null != listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                Listener listener = listeners.get(i);
                listener.onStateChanged(state);
            }
        }
    }

    public void dispatchProgress(int progress) {
        if (null != listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                Listener listener = listeners.get(i);
                listener.onProgress(progress);
            }
        }
    }

    public void dispatchFinished(int result) {
        if (null != listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                Listener listener = listeners.get(i);
                listener.onFinished(result);
            }
        }
    }

    /**
     * Returns the live list itself, so changes to it affect dispatch.
     */
    public ArrayList<Listener> getListeners() {
        return listeners;
    }

    public void removeListener(Listener listener) {
        if (null == listener) {
            return;
        }
        // remove deletes only the first occurrence, so duplicates remain registered.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface Listener {
        void onStateChanged(int state);

        void onProgress(int progress);

        void onFinished(int result);
    }
}
