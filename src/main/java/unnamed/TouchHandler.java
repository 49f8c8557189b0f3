/*
 * Contract for touch processing: it takes MotionEvents, reports scrolling state and accepts a
 * GestureCallback.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {

    void setListener(GestureCallback listener);
    boolean isScrolling();
    boolean canScroll();
    boolean onTouchEvent(MotionEvent event);
}
