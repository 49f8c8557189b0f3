/*
 * Turns a stream of MotionEvents into pinch-scale, drag and fling callbacks. onTouchEvent first
 * feeds each event to an Android ScaleGestureDetector, whose callbacks forward to the
 * OnScaleDragListener. It then updates which pointer is active, reports drags once the active
 * pointer's movement passes the touch slop, and reports a fling on release using a
 * VelocityTracker. An OnTouchActionListener receives raw down, cancel and up events. The position,
 * pointer and tracker fields carry state from one call to the next, so a gesture's events must
 * arrive in order.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleDragGestureDetector {
    /**
     * Marks that no finger is active; it is set on up and cancel.
     */
    public static final int INVALID_POINTER_ID = -1;
    /**
     * lastTouchX/Y is where drag deltas are measured from. It holds the active pointer's position
     * at down, after each reported drag step, or at the pointer that takes over after a pointer
     * up.
     */
    public float lastTouchX;
    public float lastTouchY;
    public final float touchSlop;
    public final float minimumFlingVelocity;
    /**
     * The pointer id stays fixed for a finger across events, while the index is recomputed for
     * every event from that id, because indexes shift as fingers lift.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    @Nullable
    public VelocityTracker velocityTracker;
    /**
     * Reset to false on down and set true once movement reaches touchSlop; it stays true until the
     * next down.
     */
    public boolean isDragging;
    public static final String TAG = "ScaleDragGestureDetector";
    @NonNull
    public final ScaleGestureDetector scaleDetector;
    @Nullable
    public OnScaleDragListener scaleListener;
    @Nullable
    public OnTouchActionListener dragListener;

    /**
     * Both thresholds come from ViewConfiguration and are already scaled to the screen density.
     */
    public ScaleDragGestureDetector(@Nullable Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor;
                scaleFactor = detector.getScaleFactor();
                // Returning false for a NaN or infinite factor tells ScaleGestureDetector the
                // event was not handled, so it keeps accumulating from the last accepted scale
                // event.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }

                if (scaleListener != null) {
                    scaleListener.onScale2(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Without a scale listener this returns false, so the scale gesture does not start
                // and no onScale or onScaleEnd follows.
                if (scaleListener != null) {
                    return scaleListener.onScaleBegin2();
                } else {
                    return false;
                }
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (scaleListener != null) {
                    scaleListener.onScaleEnd2();
                }
            }
        });
    }

    /**
     * If the stored index is not valid for this event (for example -1 from findPointerIndex), getX
     * throws and the first pointer's coordinate is used instead; getActiveY does the same for Y.
     */
    public float getActiveX(@NonNull MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public float getActiveY(@NonNull MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Returns true on every path, including when a step throws IllegalArgumentException.
     */
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        try {
            // If the scale detector throws, handling of this event stops here, so the pointer
            // bookkeeping and the drag and fling steps are skipped for it.
            scaleDetector.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return true;
        }

        try {
            //ACTION_POINTER_UP 辅助手指抬起时，会引起activePointer的index漂移，-1
            final int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activePointerId = INVALID_POINTER_ID;
                    break;
                // When the active finger lifts while another stays down, the other takes over:
                // index 1 if the lifted one was index 0, otherwise index 0. lastTouch moves to
                // that finger so the next move delta does not jump; for example, active index 0
                // lifts and the finger at index 1 becomes active.
                case MotionEvent.ACTION_POINTER_UP:
                    final int ai = ev.getActionIndex();
                    final int pointerId = ev.getPointerId(ai);
                    if (pointerId == activePointerId) {
                        final int newPointerIndex = ai == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(newPointerIndex);
                        lastTouchX = ev.getX(newPointerIndex);
                        lastTouchY = ev.getY(newPointerIndex);
                    }
                    break;
                default:
                    break;
            }

            // With no active pointer, id 0 is looked up; if it is absent, findPointerIndex gives
            // -1, which getActiveX/Y fall back from.
            final int pointerId = activePointerId != INVALID_POINTER_ID ? activePointerId : 0;
            activePointerIndex = ev.findPointerIndex(pointerId);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return true;
        }

        try {
            // Switches on the unmasked action, so secondary-pointer actions match no case here;
            // only primary down, move, cancel and up reach the listeners.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    velocityTracker = VelocityTracker.obtain();
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                    lastTouchX = getActiveX(ev);
                    lastTouchY = getActiveY(ev);
                    isDragging = false;
                    if (dragListener != null) dragListener.onActionDown(ev);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    final float x = getActiveX(ev);
                    final float y = getActiveY(ev);
                    final float dx = x - lastTouchX, dy = y - lastTouchY;

                    // Example: with touchSlop 8, a move of dx 6 and dy 8 gives a distance of 10,
                    // which is at least 8, so dragging starts and this same event reports a delta
                    // of (6, 8).
                    if (!isDragging) {
                        // Use Pythagoras to see if drag length is larger than touch slop
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }

                    if (isDragging) {
                        if (scaleListener != null) {
                            scaleListener.onDrag(dx, dy);
                        }

                        // lastTouch advances only while dragging. Before that, deltas measure from
                        // the down point, so slow movement still accumulates toward the slop.
                        // Moves before the drag starts are also kept out of the velocity tracker.
                        lastTouchX = x;
                        lastTouchY = y;

                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    if (dragListener != null) {
                        dragListener.onActionCancel(ev);
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    // A fling is considered only when a drag started during this gesture.
                    if (isDragging && velocityTracker != null) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        // Units of 1000 make velocities pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            if (scaleListener != null) {
                                // Velocities are passed negated. Example: minimum 50, vX -120 and
                                // vY 30 give a maximum magnitude of 120, which is at least 50, so
                                // onFling gets (120, -30).
                                scaleListener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                            }
                        }
                    }
                    // The tracker is released whether or not a fling was reported.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    if (dragListener != null) {
                        dragListener.onActionUp(ev);
                    }
                    break;
                }
            }
        } catch (IllegalArgumentException ignored) {

        }
        return true;
    }

    public void setDragListener(@Nullable OnTouchActionListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setScaleListener(@Nullable OnScaleDragListener listener) {
        this.scaleListener = listener;
    }

    /**
     * Receives down, cancel and up as they arrive, after the detector has updated its own state
     * for that event; on up, that is after any fling callback.
     */
    public interface OnTouchActionListener {
        void onActionDown(@NonNull MotionEvent ev);

        void onActionCancel(@NonNull MotionEvent ev);

        void onActionUp(@NonNull MotionEvent ev);
    }

    /**
     * onDrag gets pixel deltas since the last reported position; onFling gets the release position
     * and negated velocities in px/s. onScale2 gets the factor relative to the previous scale
     * event plus the focus point; onScaleBegin2's return decides whether scaling proceeds.
     */
    public interface OnScaleDragListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale2(float scaleFactor, float focusX, float focusY);

        boolean onScaleBegin2();

        void onScaleEnd2();
    }
}
