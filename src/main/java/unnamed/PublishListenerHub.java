package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages that show publishing progress register here; the upload callbacks walk the list.
 */
public class PublishListenerHub {

    private static final PublishListenerHub INSTANCE = new PublishListenerHub();

    private final List<PublishStateListener> listeners = new CopyOnWriteArrayList<>();

    public static PublishListenerHub getInstance() {
        return INSTANCE;
    }

    public static PublishListenerHub instance() {
        return INSTANCE;
    }

    public void register(PublishStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(PublishStateListener listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    /**
     * A copy-on-write list, so a listener may unregister while the list is walked.
     */
    public List<PublishStateListener> getListeners() {
        return listeners;
    }
}
