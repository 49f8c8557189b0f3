/*
 * Maps an Android trim-memory level onto one TrimMemoryCallback method. The three RUNNING levels
 * go to trimMemoryRunning, UI_HIDDEN goes to trimMemoryUIHidden, and BACKGROUND, MODERATE and
 * COMPLETE go to trimMemoryBackground.
 */
package unnamed;

import android.content.ComponentCallbacks2;

/**
 * Sorts a trim-memory level into the three cases a TrimMemoryCallback reacts to.
 */
public final class TrimMemoryDispatcher {
    /**
     * Only the static dispatch is used, so no instance is ever created.
     */
    private TrimMemoryDispatcher() {
    }

    public static void dispatch(int level, TrimMemoryCallback callback) {
        // With a null callback, dispatch does nothing.
        if (callback == null) {
            return;
        }
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                callback.trimMemoryRunning();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                callback.trimMemoryUIHidden();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                callback.trimMemoryBackground();
                break;
            // A level not listed above calls no method.
            default:
                break;
        }
    }
}
