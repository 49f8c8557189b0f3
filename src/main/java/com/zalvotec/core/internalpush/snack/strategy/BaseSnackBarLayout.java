/*
 * A base for snackbar views: a LinearLayout that inflates the subclass's layout into itself,
 * honours the optional maxWidth and elevation attributes, and lets the user drag it. onTouchEvent
 * records the start bounds on ACTION_DOWN and moves the view with layout() on each ACTION_MOVE. On
 * ACTION_UP it either reports a swipe to the SwipeDismissListener or snaps back to the start
 * bounds. Attach, detach and layout changes are forwarded to optional single listeners.
 */
package com.zalvotec.core.internalpush.snack.strategy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * deal with layout's motion event
 */
@SourceDebugExtension("SMAP\nBaseSnackBarLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseSnackBarLayout.kt\ncom/wodi/core/internalpush/snack/strategy/BaseSnackBarLayout\n+ 2 Context.kt\nandroidx/core/content/ContextKt\n*L\n1#1,235:1\n52#2,9:236\n*S KotlinDebug\n*F\n+ 1 BaseSnackBarLayout.kt\ncom/wodi/core/internalpush/snack/strategy/BaseSnackBarLayout\n*L\n41#1:236,9\n*E\n")
public abstract class BaseSnackBarLayout extends LinearLayout {

    /**
     * event distance
     */
    public float prevRawX;
    /**
     * prevRawX and prevRawY hold the previous event's raw screen position and are updated after
     * each ACTION_MOVE, so deltaX and deltaY measure movement since that event, not since
     * ACTION_DOWN.
     */
    public float prevRawY;
    public float rawX;
    public float rawY;
    public float deltaX;
    public float deltaY;

    /**
     * start position
     */
    public int startLeft;
    /**
     * Bounds captured on ACTION_DOWN; drags are clamped against them, and the view snaps back to
     * them when a swipe is too short.
     */
    public int startTop;
    public int startRight;
    public int startBottom;

    /**
     * Limit in pixels from android:maxWidth, or -1 when unset, which onMeasure treats as no limit.
     */
    public int maxWidth;
    /**
     * Once a gesture is judged vertical or horizontal, the flag stays set until ACTION_UP or
     * ACTION_CANCEL, so later small moves keep following that axis.
     */
    public boolean verticalDragging;
    public boolean horizontalDragging;
    public boolean moved;

    public final boolean getMoved() {
        return this.moved;
    }

    public final void setMoved(boolean listener) {
        this.moved = listener;
    }

    /**
     * Called from the constructor before subclass field initializers have run, so it should return
     * an id that does not depend on subclass fields.
     */
    public abstract int getLayoutId();

    /**
     * touch listener
     */
    public interface SwipeDismissListener {
        public void onSwipeLeft();

        void onSwipeRight();

        void onSwipeDown();
    }

    /**
     * Receives swipe outcomes on ACTION_UP; when it is null, a swipe past the threshold leaves the
     * view where it was dragged.
     */
    public SwipeDismissListener swipeDismissListener;

    public final void setOnTouchEventDismissListener(@Nullable SwipeDismissListener listener) {
        this.swipeDismissListener = listener;
    }

    public boolean isDismissible() {
        return true;
    }

    public BaseSnackBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseSnackBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int[] styleable = R.styleable.SnackbarLayout;
        Intrinsics.checkNotNullExpressionValue(styleable, "SnackbarLayout");
        // Uses the Material library's SnackbarLayout styleable, so the same maxWidth and elevation
        // attributes as Material snackbars apply.
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        this.maxWidth = ta.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        if (ta.hasValue(R.styleable.SnackbarLayout_elevation)) {
            // Set only when the attribute is present, leaving the default elevation otherwise.
            ViewCompat.setElevation(this, (float) ta.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
        }
        ta.recycle();
        setClickable(true);
        // Inflates the subclass layout with this view as parent, adding its contents as children.
        LayoutInflater.from(context).inflate(this.getLayoutId(), this);
        // Value 1 is the polite live region, so content changes are announced without interrupting
        // speech.
        ViewCompat.setAccessibilityLiveRegion(this, 1);
    }

    /**
     * No-op by default.
     */
    public final void animateIn(int delay, int duration) {}

    /**
     * No-op by default.
     */
    public final void animateOut(int delay, int duration) {}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.attachStateListener != null) {
            AttachStateListener listener = this.attachStateListener;
            Intrinsics.checkNotNull(listener);
            listener.onViewAttachedToWindow(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.attachStateListener != null) {
            AttachStateListener listener = this.attachStateListener;
            Intrinsics.checkNotNull(listener);
            listener.onViewDetachedFromWindow(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Fires only when bounds changed, which includes the layout() calls made while
            // dragging.
            if (this.layoutChangeListener != null) {
                LayoutChangeListener listener = this.layoutChangeListener;
                Intrinsics.checkNotNull(listener);
                listener.onLayoutChange(this, l, t, r, b);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        // A second pass with an EXACTLY spec narrows the view; for example, maxWidth 600 and a
        // measured width of 800 remeasure at exactly 600, while maxWidth -1 never applies.
        if (1 <= this.maxWidth && this.maxWidth < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                prevRawX = event.getRawX();
                prevRawY = event.getRawY();
                startLeft = this.getLeft();
                startTop = this.getTop();
                startRight = this.getRight();
                startBottom = this.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                deltaX = rawX - prevRawX;
                deltaY = rawY - prevRawY;

                // Bounds shifted by this event's delta; the vertical branch uses only top and
                // bottom, and the horizontal branch uses only left and right.
                int left = (int) (this.getLeft() + deltaX);
                int top = (int) (this.getTop() + deltaY);
                int right = left + this.getWidth();
                int bottom = top + this.getHeight();

                // An axis is chosen when its movement exceeds the other's by more than 2 pixels;
                // for example, deltaY 5 and deltaX 1 give 4, which starts a vertical drag.
                if (verticalDragging || Math.abs(deltaY) - Math.abs(deltaX) > 2) {
                    moved = true;
                    verticalDragging = true;
                    // the view may not be dragged below its start position
                    layout(startLeft, bottom > startBottom ? startTop : top, startRight,
                            bottom > startBottom ? startBottom : bottom);
                }

                // Checked even during a vertical drag, so one gesture can set both flags and be
                // handled by both branches on ACTION_UP.
                if (horizontalDragging || Math.abs(deltaX) - Math.abs(deltaY) > 2) {
                    moved = true;
                    horizontalDragging = true;
                    layout(left, startTop, right, startBottom);
                }

                this.postInvalidate();
                prevRawX = rawX;
                prevRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                if (verticalDragging) {
                    // A vertical swipe needs the bottom to rise by more than a quarter of
                    // startBottom; for example, startBottom 400 needs a rise over 100, so a bottom
                    // of 280 calls onSwipeDown.
                    if (startBottom - this.getBottom() > startBottom / 4) {
                        if (swipeDismissListener != null) {
                            swipeDismissListener.onSwipeDown();
                        }
                    } else {
                        layout(startLeft, startTop, startRight, startBottom);
                    }
                }

                if (horizontalDragging) {
                    // The threshold is a sixth of startRight either way; for example, startRight
                    // 1080 gives 180, so moving the left edge from 0 to -200 calls onSwipeLeft,
                    // and moving it to 200 calls onSwipeRight.
                    if (startLeft - this.getLeft() > startRight / 6) {
                        if (swipeDismissListener != null) {
                            swipeDismissListener.onSwipeLeft();
                        }
                    } else if (this.getLeft() - startLeft > startRight / 6) {
                        if (swipeDismissListener != null) {
                            swipeDismissListener.onSwipeRight();
                        }
                    } else {
                        layout(startLeft, startTop, startRight, startBottom);
                    }
                }
                verticalDragging = false;
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag returns to the start bounds with no listener call.
                if (verticalDragging || horizontalDragging) {
                    layout(startLeft, startTop, startRight, startBottom);
                }
                verticalDragging = false;
                horizontalDragging = false;
                break;
        }
        // Claims the gesture on ACTION_DOWN; afterwards returns true only once the view has been dragged.
        return moved || event.getAction() == MotionEvent.ACTION_DOWN;
    }

    /**
     * attach view listener
     */
    public interface AttachStateListener {
        public void onViewAttachedToWindow(@Nullable View v);
        public void onViewDetachedFromWindow(@Nullable View v);
    }

    public AttachStateListener attachStateListener;

    /**
     * A separate mechanism from View's addOnAttachStateChangeListener; it holds one listener,
     * which replaces any earlier one.
     */
    public final void setOnAttachStateChangeListener(@Nullable AttachStateListener listener) {
        this.attachStateListener = listener;
    }

    /**
     * layout change listener
     */
    public interface LayoutChangeListener {
        public void onLayoutChange(@Nullable View v, int left, int top, int right, int bottom);
    }

    public LayoutChangeListener layoutChangeListener;

    /**
     * Holds one listener; setting another replaces it, and null stops the callbacks from onLayout.
     */
    public final void setOnLayoutChangeListener(@Nullable LayoutChangeListener listener) {
        this.layoutChangeListener = listener;
    }

}
