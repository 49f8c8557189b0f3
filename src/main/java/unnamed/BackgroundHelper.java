package unnamed;

import android.content.Context;

/**
 * Tells the voice room page when the app goes to the background or comes back. register/unregister
 * hook it into AppStateManager; the listener gets true for background, false for foreground.
 */
public final class BackgroundHelper {
    public interface Listener {
        void onStateChanged(boolean background);
    }

    private final Context context;
    private Listener listener;
    private final AppStateManager.LifecycleCallback callback = new AppStateManager.LifecycleCallback.AppStateListener() {
        @Override
        public void onFront() {
            notifyState(false);
        }

        @Override
        public void onBackground() {
            notifyState(true);
        }
    };

    public BackgroundHelper(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void register() {
        AppStateManager.getInstance().addListener(callback);
    }

    public void unregister() {
        AppStateManager.getInstance().removeListener(callback);
    }

    private void notifyState(boolean background) {
        Listener l = listener;
        if (l != null) {
            l.onStateChanged(background);
        }
    }
}
