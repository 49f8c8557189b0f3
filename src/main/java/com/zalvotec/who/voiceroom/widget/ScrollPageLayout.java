/*
 * Scrolls its own content between a main position at scroll 0 and one extra page along the
 * configured direction, moved by dragging, flinging, or calls such as toggle. Touch events first
 * pass through onInterceptTouchEvent, which records the down point and takes the gesture once it
 * moves past the touch slop along the axis. onTouchEvent then calls dragTo on each move and settle
 * on release or cancel, and settle picks the target index and starts the Scroller, whose frames
 * arrive through computeScroll. Both paths end in applyScroll, which sets the scroll position and
 * reports progress and page switches to the listener.
 */
package com.zalvotec.who.voiceroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;

import java.math.BigDecimal;

/**
 * 总共两页：主页面，以及按方向（左右或者上下）附加的一页
 * <p>
 * 本view负责处理主页面的滑动，过度以及回弹
 * <p>
 * 通过{@link #setListener(Listener)}提供回调处理
 */
public class ScrollPageLayout extends FrameLayout {
    public static final String TAG = "ScrollPageLayout";

    /**
     * The index range built from this count is 0..1 for LEFT and TOP and -1..0 for RIGHT and
     * BOTTOM, as clamped in settle.
     */
    public static final int DEFAULT_PAGE_COUNT = 2;
    /**
     * Length in milliseconds of every animated snap started by smoothScrollTo.
     */
    public static final int SCROLL_DURATION = 500;
    public static final float DEFAULT_SCALE = 2.0f;

    @NonNull
    public Dir direction = Dir.LEFT;
    public boolean scrollEnabled = true;

    @Nullable
    public Listener listener;

    /**
     * Current page in page-size units: 0 is the main page, and the extra page is 1 for LEFT and
     * TOP or -1 for RIGHT and BOTTOM, because the target scroll offset is index times the page
     * size.
     */
    public int index;
    /**
     * Content size without padding, set in onSizeChanged; while either is 0, applyScroll does
     * nothing.
     */
    public int pageWidth, pageHeight;
    /**
     * lastX and lastY hold the previous event position for per-move deltas, and downX and downY
     * hold the gesture start. offsetX and offsetY hold the total movement of a released gesture
     * and are reset to 0 by setIndex.
     */
    public float lastX, lastY, downX, downY, offsetX, offsetY;
    public Scroller scroller;
    @Nullable
    public VelocityTracker velocityTracker;
    public int touchSlop, minFlingVelocity, maxFlingVelocity;
    /**
     * Set true on each down event and passed to every listener callback; it stays true through the
     * snap animation after release until progress reaches 0 or 1, or until a tap clears it.
     */
    public boolean dragging;
    @Nullable
    public Float lastFraction = null;
    @Nullable
    public Boolean lastEdgeFlag = null;
    /**
     * Reused buffer for the target's screen position in forwardTouch.
     */
    public int[] location = new int[2];

    public ScrollPageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);

        initScroller();
    }

    public ScrollPageLayout(@NonNull Context context) {
        this(context, null);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 改变显示的page
     */
    private void setIndex(int index) {
        // The index is stored before the animation starts, so toggle and later settles already see
        // the new page.
        this.index = index;

        int dx = 0, dy = 0;

        switch (direction) {
            case LEFT:
            case RIGHT: {
                // The Scroller takes a distance, not a target: for index 1 with pageWidth 1080 and
                // scrollX 300, dx is 780.
                dx = this.index * pageWidth - getScrollX();
            }
            break;
            case TOP:
            case BOTTOM: {
                dy = this.index * pageHeight - getScrollY();
            }
            break;
        }

        smoothScrollTo(dx, dy);

        // Clears the gesture totals so a later settle from onWindowFocusChanged does not count the
        // same movement again.
        offsetX = offsetY = 0;

        log(dx + "    " + dy);
    }

    public enum Dir {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Rounds half up to two decimals, e.g. 0.456 becomes 0.46, so progress moves in steps of 0.01
     * and applyScroll notifies only when the step changes.
     */
    public static float round2(float num) {
        return (float) new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public interface Listener {

        /**
         * isMainIndex is true when progress reaches 0 and false when it reaches 1.
         */
        void onSwitch(boolean isMainIndex, boolean dragging);

        /**
         * progress runs from 0 on the main page to 1 on the extra page, on whichever side that
         * page lies.
         */
        void onProgress(float progress, boolean dragging);

        class EmptyListener implements Listener {
            @Override
            public void onSwitch(boolean isMainIndex, boolean dragging) {
            }

            @Override
            public void onProgress(float progress, boolean dragging) {
            }
        }
    }

    /**
     * Shifts the clamp range in settle so RIGHT and BOTTOM use -1..0 instead of 0..1.
     */
    private int getIndexOffset() {
        return direction == Dir.RIGHT || direction == Dir.BOTTOM ? 1 : 0;
    }

    @NonNull
    private VelocityTracker getVelocityTracker() {
        // Obtained lazily and released in onDetachedFromWindow, after which the next touch obtains
        // a new one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        return velocityTracker;
    }

    public static void log(String msg) {
        WBLogger.Logcat.tag(TAG).d(msg);
    }

    public final void dragTo(float dx, float dy) {
        // Moving the finger right or down by dx lowers the scroll offset by dx, so the content
        // follows the finger.
        float x = getScrollX() - dx;
        float y = getScrollY() - dy;

        switch (direction) {
            case LEFT: {
                // For LEFT the scroll stays within 0..pageWidth and the vertical scroll is pinned
                // to 0. The other cases mirror this with negative ranges or with the vertical
                // axis.
                x = (x > 0 ? x : 0);
                if (x > pageWidth) {
                    x = pageWidth;
                }
                y = 0;
            }
            break;
            case RIGHT: {
                x = (x < 0 ? x : 0);
                if (x < -pageWidth) {
                    x = -pageWidth;
                }
                y = 0;
            }
            break;
            case TOP: {
                y = (y > 0 ? y : 0);
                if (y > pageHeight) {
                    y = pageHeight;
                }
                x = 0;
            }
            break;
            case BOTTOM: {
                y = (y < 0 ? y : 0);
                if (y < -pageHeight) {
                    y = -pageHeight;
                }
                x = 0;
            }
            break;
        }

        log("--------  " + pageWidth + "-- " + pageHeight + " ----     " + x + "   --  " + y);

        applyScroll(x, y);
    }

    public final void settle(float dx, float dy) {
        VelocityTracker tracker = getVelocityTracker();
        // Velocity in pixels per second, capped at the system maximum fling velocity.
        tracker.computeCurrentVelocity(1000, maxFlingVelocity);

        float xVel = tracker.getXVelocity();
        float yVel = tracker.getYVelocity();

        switch (direction) {
            case LEFT:
            case RIGHT:
                // A fling decides first, and a positive velocity (finger moving right or down)
                // goes to the lower index. Otherwise the drag must cover half a page: with
                // pageWidth 1080, a slow dx of -600 raises the index by one, while -500 keeps it.
                if (Math.abs(xVel) >= minFlingVelocity) {
                    index = xVel > 0 ? index - 1 : index + 1;
                } else if (Math.abs(dx) >= pageWidth / 2f) {
                    index = dx > 0 ? index - 1 : index + 1;
                }
                break;
            case TOP:
            case BOTTOM:
                if (Math.abs(yVel) >= minFlingVelocity) {
                    index = yVel > 0 ? index - 1 : index + 1;
                } else if (Math.abs(dy) >= pageHeight / 2f) {
                    index = dy > 0 ? index - 1 : index + 1;
                }
                break;
        }

        // Keeps the index on the two pages: for LEFT, flinging further left from index 1 gives 2,
        // which is clamped back to 1.
        index = Math.max(-getIndexOffset(), Math.min(index, DEFAULT_PAGE_COUNT - 1 - getIndexOffset()));

        // The snap runs even when the index is unchanged, which undoes a partial drag.
        setIndex(index);

        // Clears the samples so the next gesture's velocity starts fresh.
        tracker.clear();

        log(xVel + "   " + yVel + "   " + index + "    " + pageWidth + "    " + pageHeight);
    }

    @Override
    public void computeScroll() {
        // Runs once per frame while the Scroller is active; each step goes through applyScroll so
        // listeners see the animated progress, and postInvalidate requests the next frame.
        if (scroller.computeScrollOffset()) {
            applyScroll(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 将{@link #setOnTouchListener(OnTouchListener)}中touch事件转发到目标View
     */
    public void forwardTouch(final View target) {
        this.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event is rebuilt from raw screen coordinates minus the target's screen
                // position, which gives coordinates local to the target wherever it sits.
                target.getLocationOnScreen(location);

                MotionEvent nEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), event.getRawX() - location[0],
                        event.getRawY() - location[1], event.getMetaState());

                try {
                    // An IllegalArgumentException thrown during dispatch is caught, and the copied
                    // event is recycled in every case.
                    target.dispatchTouchEvent(nEvent);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    nEvent.recycle();
                }

                // Returning false lets this layout's own onTouchEvent still handle the event after
                // forwarding.
                return false;
            }
        });
    }

    public void showFirst() {
        setIndex(0);
    }

    public void showNext() {
        // The extra page is index 1 for LEFT and TOP and -1 for RIGHT and BOTTOM.
        int targetIndex = 1;
        if (direction == Dir.RIGHT || direction == Dir.BOTTOM) {
            targetIndex = -1;
        }
        setIndex(targetIndex);
    }

    public final void initScroller() {
        // The null check limits this to one Scroller and one read of the touch slop and fling
        // velocities.
        if (scroller == null) {
            scroller = new Scroller(getContext());
            ViewConfiguration conf = ViewConfiguration.get(getContext());
            touchSlop = conf.getScaledTouchSlop();
            minFlingVelocity = conf.getScaledMinimumFlingVelocity();
            maxFlingVelocity = conf.getScaledMaximumFlingVelocity();
        }
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollPageLayout);
        if (ta != null) {
            try {
                // The integer attribute maps to Dir by ordinal, in the order LEFT, RIGHT, TOP,
                // BOTTOM, and defaults to LEFT when unset.
                int directionValue = ta.getInteger(R.styleable.ScrollPageLayout_spl_direction, Dir.LEFT.ordinal());
                this.direction = Dir.values()[directionValue];
            } finally {
                ta.recycle();
            }
        }
    }

    public final void applyScroll(float x, float y) {
        // Before the first layout the page size is 0, so scrolling and progress are skipped rather
        // than dividing by zero.
        if (pageWidth == 0 || pageHeight == 0) {
            return;
        }

        scrollTo((int) x, (int) y);

        float newProgress;

        if (direction == Dir.LEFT || direction == Dir.RIGHT) {
            // Progress is the scroll offset as a fraction of a page, made positive so RIGHT and
            // BOTTOM also run 0..1; for example, x of -540 with pageWidth 1080 gives 0.5.
            newProgress = Math.abs(round2(x / pageWidth));
        } else {
            newProgress = Math.abs(round2(y / pageHeight));
        }

        if (listener != null) {
            if (lastFraction == null || newProgress != lastFraction) {
                lastFraction = newProgress;

                boolean isMain = newProgress == 0;
                boolean isSide = newProgress == 1;
                boolean positionChanged = isMain || isSide;
                // onSwitch fires only when arriving at an edge different from the last one
                // reported, so resting at the same edge does not repeat it.
                if (positionChanged && (lastEdgeFlag == null || isMain != lastEdgeFlag)) {
                    lastEdgeFlag = isMain;
                    listener.onSwitch(lastEdgeFlag, dragging);
                }

                listener.onProgress(newProgress, dragging);

                // Reaching either edge ends the drag state, so later callbacks report dragging as
                // false.
                if (isMain || isSide) dragging = false;

                log("==============" + newProgress + "     " + dragging);
            }
        }
    }

    public final void smoothScrollTo(int dimenX, int dimenY) {
        // startScroll uses the current scroll as its start and dimenX, dimenY as the distance;
        // invalidate triggers computeScroll for the first frame.
        scroller.startScroll(getScrollX(), getScrollY(), dimenX, dimenY, SCROLL_DURATION);
        invalidate();
    }

    public void toggle() {
        // Any index other than 0 counts as the extra page.
        if (index == 0) {
            showNext();
        } else {
            showFirst();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the tracker; the next touch obtains a new one lazily.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;

        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Set on every down event seen here, before it is known whether this layout will
                // take the gesture.
                dragging = true;

                downX = x;
                downY = y;

                // A touch during a snap animation stops it where it is, so the drag continues from
                // the current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // This compares with the down point, not with the previous event. lastX/lastY are
                // updated below for every event, including DOWN.
                float deltaX = Math.abs(x - downX);
                float deltaY = Math.abs(y - downY);

                if (direction == Dir.LEFT || direction == Dir.RIGHT) {
                    // The gesture is taken from children only when scrolling is enabled, it mainly
                    // runs along this layout's axis and it has moved at least the touch slop.
                    intercept = scrollEnabled && deltaX > deltaY && deltaX >= touchSlop;
                } else {
                    intercept = scrollEnabled && deltaX < deltaY && deltaY >= touchSlop;
                }
            }
            break;
        }

        // Recorded for every event, including DOWN, so the first move handled in onTouchEvent
        // measures its delta from here.
        lastX = x;
        lastY = y;

        return intercept;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Pages take the inner size inside the padding; both are 0 until the first size change.
        pageWidth = w - getPaddingLeft() - getPaddingRight();
        pageHeight = h - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is disabled, the event goes to the default FrameLayout handling and the
        // tracker records nothing.
        if (!scrollEnabled) {
            return super.onTouchEvent(event);
        }

        getVelocityTracker().addMovement(event);

        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Uses the step since the previous event, while release uses the total since the
                // down point.
                dragTo(eventX - lastX, eventY - lastY);
            }
            break;
            case MotionEvent.ACTION_UP: {
                offsetX = eventX - downX;
                offsetY = eventY - downY;

                // settle runs before the tap check, so a tap still snaps the content back onto the
                // current page.
                settle(offsetX, offsetY);

                // Movement under the touch slop on both axes counts as a click.
                if (Math.abs(offsetX) < touchSlop
                        && Math.abs(offsetY) < touchSlop) {
                    performClick();
                    dragging = false;
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                offsetX = eventX - downX;
                offsetY = eventY - downY;

                // A cancelled gesture settles like a release but never counts as a click.
                settle(offsetX, offsetY);
            }
            break;
        }

        lastX = eventX;
        lastY = eventY;

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Losing window focus snaps the content to a page, so a drag cut off by the focus change
        // does not stay between pages.
        if (!hasFocus) {
            settle(offsetX, offsetY);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

}
