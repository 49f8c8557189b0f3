// Stand-in for the touch listener of the FloatingX floating-window library (not served here; name lost):
// receives every touch on the floating window.
package unnamed;

import android.view.MotionEvent;

public interface FloatingTouchListener {
    void onTouch(MotionEvent event);
}
