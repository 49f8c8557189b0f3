package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the running voice call session. The call service registers while it runs; finishing the
 * session asks every listener to close, which resets the call and stops the service.
 */
public class CallSessionManager {

    public static volatile CallSessionManager instance;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static CallSessionManager getInstance() {
        if (instance == null) {
            synchronized (CallSessionManager.class) {
                if (instance == null) {
                    instance = new CallSessionManager();
                }
            }
        }
        return instance;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void finishSession() {
        for (Listener listener : listeners) {
            listener.onCloseRequested();
        }
    }

    public void release() {
        listeners.clear();
    }

    public interface Listener {
        void onCloseRequested();

        void onHangUpRequested();
    }
}
