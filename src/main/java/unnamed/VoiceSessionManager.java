package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners (e.g. the floating feed player) when another audio use takes over or gives back
 * the speaker: recording (mode 1) or clip preview (mode 2). Listeners are called on the caller's
 * thread.
 */
public class VoiceSessionManager {

    public interface Listener {
        void onRecover();

        void onInterrupted(int playMode);

        void onStart();

        void onStop(int playMode);
    }

    private static volatile VoiceSessionManager instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static VoiceSessionManager getInstance() {
        if (instance == null) {
            synchronized (VoiceSessionManager.class) {
                if (instance == null) {
                    instance = new VoiceSessionManager();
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

    /**
     * Another audio use of the given mode interrupts playback.
     */
    public void enter(int playMode) {
        for (Listener listener : listeners) {
            listener.onInterrupted(playMode);
        }
    }

    /**
     * The interrupting use has ended; paused playback may come back.
     */
    public void exit(int playMode) {
        for (Listener listener : listeners) {
            listener.onRecover();
        }
    }

    public void startSession(int playMode) {
        for (Listener listener : listeners) {
            listener.onStart();
        }
    }

    public void stopSession(int playMode) {
        for (Listener listener : listeners) {
            listener.onStop(playMode);
        }
    }

    public void requestSession(int playMode) {
        startSession(playMode);
    }

    public void releaseSession(int playMode) {
        stopSession(playMode);
    }
}
