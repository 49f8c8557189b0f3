/*
 * Contract for a scrollable view that scrolls to a y position, reports its current scroll y,
 * registers and removes scroll callbacks, and can be stopped.
 */
package unnamed;

import android.view.ViewGroup;

public interface ScrollHost {
    void scrollTo(int i);

    int getCurrentScrollY();

    @Deprecated
    void setScrollViewCallbacks(ScrollCallbacks scrollCallbacks);

    void addScrollCallbacks(ScrollCallbacks scrollCallbacks);

    void removeScrollCallbacks(ScrollCallbacks scrollCallbacks);

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    void stopScroll();
}
