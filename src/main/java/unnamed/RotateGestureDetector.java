/*
 * Turns two-finger touch moves into rotation steps. It takes the slope of the line between the
 * first two pointers and converts it to an angle with atan. It then reports the change since the
 * previous move to the listener, together with the midpoint of the two pointers.
 */
package unnamed;

import android.view.MotionEvent;

public class RotateGestureDetector {
    public static final int MAX_ROTATION_DELTA = 120;
    public float currentSlope;
    public float firstX;    
    public float firstY;
    public RotateListener listener;
    public float previousSlope;
    public float secondX;
    public float secondY;

    public RotateGestureDetector(RotateListener listener) {
        this.listener = listener;
    }

    public final float computeSlope(MotionEvent event) {
        this.firstX = event.getX(0);
        this.firstY = event.getY(0);
        this.secondX = event.getX(1);
        this.secondY = event.getY(1);
        // Equal x values give an infinite slope, which atan reads as 90 degrees; two identical
        // points give NaN.
        return (this.secondY - this.firstY) / (this.secondX - this.firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Action 2 is ACTION_MOVE. Actions 5 and 6 are ACTION_POINTER_DOWN and
            // ACTION_POINTER_UP, which reset the baseline so that adding or lifting a finger does
            // not count as a turn.
            case 2:
                if (event.getPointerCount() > 1) {
                    this.currentSlope = computeSlope(event);
                    double rotationDegrees = Math.toDegrees(Math.atan((double) this.currentSlope)) - Math.toDegrees(Math.atan((double) this.previousSlope));
                    // atan only spans -90 to 90 degrees, so crossing the vertical jumps by about
                    // 180; for example, 89 to -89 gives -178. The 120-degree limit drops such
                    // steps, and NaN fails the test too, but previousSlope is still updated.
                    if (Math.abs(rotationDegrees) <= 120.0d) {
                        this.listener.onRotate((float) rotationDegrees, (this.secondX + this.firstX) / 2.0f, (this.secondY + this.firstY) / 2.0f);
                    }
                    this.previousSlope = this.currentSlope;
                    return;
                }
                return;
            default:
                return;
            case 5:
            case 6:
                if (event.getPointerCount() == 2) {
                    this.previousSlope = computeSlope(event);
                    return;
                }
                return;
        }
    }
}
