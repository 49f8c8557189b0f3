/*
 * Turns a MotionEvent stream into drag and fling callbacks. DOWN starts a VelocityTracker and
 * records the anchor point. MOVE reports deltas once movement passes the touch slop. UP turns the
 * tracked velocity into a fling when it reaches the minimum fling speed. listener must be set
 * before a drag begins, since onDrag and onFling are called without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Detects drag and fling gestures and reports them through the
 * specified callback listener.
 */
public class CupcakeGestureDetector implements TouchHandler {

    public static final String TAG = "WBCupcakeGestureDetector";

    public GestureCallback listener;
    /**
     * Anchor for the next delta; it moves only while dragging.
     */
    public float lastX;
    public float lastY;
    /**
     * Once true it stays true until the next ACTION_DOWN resets it.
     */
    public boolean isDragging;
    public VelocityTracker velocityTracker;

    public final float minFlingVelocity;
    public final float touchSlop;

    /**
     * Both thresholds come from ViewConfiguration, scaled for the display density.
     */
    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setListener(GestureCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScrolling() {
        return isDragging;
    }

    @Override
    public boolean canScroll() {
        return false;
    }

    public float getX(MotionEvent e) {
        return e.getX();
    }

    public float getY(MotionEvent e) {
        return e.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so multi-touch pointer actions match no case and are
        // ignored.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A fresh tracker is obtained for each gesture and recycled on ACTION_UP or
                // ACTION_CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    WBLogger.Local.tag(TAG).i("Velocity tracker is null");
                }

                lastX = getX(ev);
                lastY = getY(ev);
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getX(ev);
                final float y = getY(ev);

                final float dx = x - lastX;
                final float dy = y - lastY;

                // Example with touchSlop 8: a move of (3,4) has length 5, so no drag yet and the
                // anchor stays put. A later (6,8) from the same anchor has length 10, which starts
                // the drag, and onDrag gets the whole 6,8.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    // Moving the anchor makes later deltas incremental.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging && null != velocityTracker) {
                    lastX = getX(ev);
                    lastY = getY(ev);

                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(ev);
                    // A units value of 1000 yields pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // Only the faster axis is compared: with a minimum of 50, vX 30 and vY -60
                    // give 60, which fires a fling.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // Passes the release point and the negated velocities.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
        // Returns true for every event, consuming it.
        return true;
    }

}
