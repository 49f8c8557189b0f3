/*
 * Callback contract for a touch gesture: down, move with coordinates, cancel and release.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.annotation.NonNull;

public interface TouchEventListener2 {
    void onTouchDown(@NonNull MotionEvent motionEvent);

    void onTouchMove(@NonNull MotionEvent motionEvent, float x, float y);

    void onTouchCancel();

    void up();
}
