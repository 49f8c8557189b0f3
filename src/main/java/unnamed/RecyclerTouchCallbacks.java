package unnamed;

import android.view.MotionEvent;

/**
 * Receives the move/up touch events a message list (WBMessageRecyclerview) sees before it decides whether to
 * intercept them.
 */
public interface RecyclerTouchCallbacks {
    void dispatchTouch(MotionEvent event);
}
