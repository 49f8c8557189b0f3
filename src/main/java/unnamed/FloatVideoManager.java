package unnamed;

import android.app.Activity;

/**
 * The floating video window of a video room. It records whether the window is up; dismiss takes
 * it down. No window view exists in the tree, so nothing shows it yet.
 */
public final class FloatVideoManager {
    private static final FloatVideoManager INSTANCE = new FloatVideoManager();
    private boolean showing;

    private FloatVideoManager() {
    }

    public static FloatVideoManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void dismiss(Activity activity) {
        showing = false;
    }
}
