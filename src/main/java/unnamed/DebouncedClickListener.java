/*
 * Click listener base whose isClickAllowed lets a click through only when more than one second has
 * passed since the last accepted one.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so all subclass instances share one window: a click accepted on any listener blocks
     * the others.
     */
    public static long lastClickTime = 0;
    public static final long CLICK_INTERVAL_MS = 1000;

    public boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
