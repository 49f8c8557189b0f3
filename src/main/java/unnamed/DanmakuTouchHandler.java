/*
 * Turns touch events on a DanmakuView into danmaku click callbacks. onTouchEvent feeds a
 * GestureDetector, whose listener hit-tests the view's currently visible danmakus on down, long
 * press and confirmed single tap, then reports the matches to the view's OnDanmakuClickListener.
 * onDown and onLongPress refresh the hit-box half-sizes xOffset and yOffset from the view, while
 * onSingleTapConfirmed uses whatever was last set. hitRect is reused by every hit test, so hit
 * tests must not run concurrently.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuTouchHandler {
    public DanmakuView danmakuView;
    public RectF hitRect;
    public final GestureDetector gestureDetector;

    public static synchronized DanmakuTouchHandler create(DanmakuView danmakuView) {
        DanmakuTouchHandler danmakuTouchHandler = new DanmakuTouchHandler(danmakuView);
        return danmakuTouchHandler;
    }

    public DanmakuTouchHandler(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        this.hitRect = new RectF();
        // gestureListener is declared further down, but as an instance field initializer it is
        // assigned before this constructor body runs, so the detector receives a non-null
        // listener.
        this.gestureDetector = new GestureDetector(((View) danmakuView).getContext(), this.gestureListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Returns false when the view has no click listener; otherwise longPress picks
     * onDanmakuLongClick or onDanmakuClick, and that call's return value is passed through.
     */
    public final boolean dispatchDanmakuClick(DanmakuList danmakus, boolean longPress) {
        DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
        if (onDanmakuClickListener != null) {
            if (longPress) {
                return onDanmakuClickListener.onDanmakuLongClick(danmakus);
            }
            return onDanmakuClickListener.onDanmakuClick(danmakus);
        }
        return false;
    }

    public final boolean dispatchEmptyClick() {
        DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
        if (onDanmakuClickListener != null) {
            return onDanmakuClickListener.onEmptyClick(danmakuView);
        }
        return false;
    }

    /**
     * Collects every visible danmaku whose bounds overlap a box centred on (x, y) with half-width
     * xOffset and half-height yOffset. For a touch at (100, 50) with offsets 10 and 5, the box
     * spans 90 to 110 across and 45 to 55 down, so a danmaku from left 105 to right 300 and top 40
     * to bottom 60 is included. When nothing is visible, the result is empty.
     */
    public final DanmakuList findDanmakusAt(final float x, final float y) {
        final DanmakuList result = new RangeSortedCollection();
        hitRect.setEmpty();
        DanmakuList danmakus = danmakuView.getCurrentVisibleDanmakus();
        if (danmakus != null && !danmakus.isEmpty()) {
            danmakus.accept(new DanmakuList.DanmakuVisitor<BaseDanmaku>() {
                @Override
                public int visit(BaseDanmaku danmaku) {
                    if (danmaku != null) {
                        // hitRect is reset to each danmaku's bounds before the test because
                        // RectF.intersect shrinks it to the overlap when it returns true.
                        hitRect.set(danmaku.getLeft(), danmaku.getTop(), danmaku.getRight(), danmaku.getBottom());
                        if (hitRect.intersect(x - xOffset, y - yOffset, x + xOffset, y + yOffset)) {
                            result.add(danmaku);
                        }
                    }
                    return 0;
                }
            });
        }
        return result;
    }

    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onDown(MotionEvent e) {
            // onDown must return true for the detector to go on to report taps and long presses.
            // Here it returns true whenever a listener exists.
            if (danmakuView != null) {
                DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
                if (onDanmakuClickListener != null) {
                    xOffset = danmakuView.getXOff();
                    yOffset = danmakuView.getYOff();
                    DanmakuList danmakus = findDanmakusAt(e.getX(), e.getY());
                    if (danmakus != null && !danmakus.isEmpty()) {
                        onDanmakuClickListener.onDanmakuDown(danmakus);
                    }
                    return true;
                }
            }
            return false;
        }

        public void onLongPress(MotionEvent e) {
            DanmakuView.OnDanmakuClickListener onDanmakuClickListener = danmakuView.getOnDanmakuClickListener();
            if (onDanmakuClickListener != null) {
                xOffset = danmakuView.getXOff();
                yOffset = danmakuView.getYOff();
                DanmakuList danmakus = findDanmakusAt(e.getX(), e.getY());
                if (danmakus != null && !danmakus.isEmpty()) {
                    dispatchDanmakuClick(danmakus, true);
                }
            }
        }

        // A tap that hits no danmaku, or whose danmaku click returns false, falls through to the
        // empty click.
        public boolean onSingleTapConfirmed(MotionEvent e) {
            DanmakuList danmakus = findDanmakusAt(e.getX(), e.getY());
            boolean consumed = false;
            if (danmakus != null && !danmakus.isEmpty()) {
                consumed = dispatchDanmakuClick(danmakus, false);
            }
            if (!consumed) {
                consumed = dispatchEmptyClick();
            }
            return consumed;
        }
    };

    public float xOffset;
    public float yOffset;
}
