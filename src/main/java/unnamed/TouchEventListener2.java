package unnamed;

import android.view.MotionEvent;

/**
 * Receives touch callbacks in sequence: a down event, then moves, then either cancel or up.
 */
public interface TouchEventListener2 {
    void onTouchDown(@NonNull2 MotionEvent motionEvent);

    void onTouchMove(@NonNull2 MotionEvent motionEvent, float x, float y);

    void onTouchCancel();

    void up();
}
