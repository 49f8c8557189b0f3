/*
 * Shows the adapter's item views spread over a rotating sphere. rebuildItems creates one
 * PlanetItem and child view per adapter index, in matching order, and flags that positions must be
 * redistributed. Each layout pass hands the items to SphereLayout, which turns them by velocityX
 * and velocityY degrees, then places, scales and fades the children and marks the front-most item
 * near the center as focused. A self-posting Runnable requests layout about every 10 ms while no
 * finger is down, decaying speed toward a 0.1 floor, and drags set the speed from finger movement.
 * Spinning starts on attach or when visible and stops on detach or when hidden.
 */
package com.zalvotec.core.widget.planet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.core.widget.planet.PlanetAdapter.PlanetItem;

import java.util.ArrayList;
import java.util.List;

public class PlanetView extends ViewGroup implements Runnable, PlanetAdapter.ChangeListener {
    /**
     * Kept in the same order as the child views, since onLayout pairs getChildAt(i) with
     * items.get(i).
     */
    public List<PlanetItem> items = new ArrayList<PlanetItem>();
    public SphereLayout layout = new SphereLayout();
    public float centerX;
    public float centerY;
    public float radius;
    /**
     * Rotation applied per layout pass, in degrees, about the X axis (velocityX) and the Y axis
     * (velocityY), passed to SphereLayout.update.
     */
    public float velocityX = 0.1f;
    public float velocityY = 0.1f;
    /**
     * Fraction of half the smaller side that becomes the sphere radius.
     */
    public float radiusRatio = 0.8f;
    public PlanetAdapter adapter;


    /**
     * 是否需要重新布局
     */
    public boolean needsLayout = true;

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        return super.getChildDrawingOrder(childCount, i);
    }

    @Override
    public void onChange() {
        rebuildItems();
    }

    /**
     * Discards all old holders and views and builds fresh ones, so every adapter change costs a
     * full rebuild.
     */
    public final void rebuildItems() {
        items.clear();
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            PlanetItem item = adapter.createHolder(this);
            item.setIndex(i);
            adapter.bindView(item, i);
            items.add(item);
            addView(item.getView());
        }
        // Makes the next layout pass place the new items on the sphere; onLayout clears the flag
        // afterwards.
        needsLayout = true;
    }

    /**
     * 自动转动,触摸暂停
     */
    @Override
    public void run() {
        // While a finger is down, the runnable does not repost itself, so spinning pauses until
        // ACTION_UP calls startSpin again.
        if (!touching) {
            if (Math.abs(velocityX) > 0.1f) {
                // Speeds above 0.1 shrink by 10% per tick. For example, 1.0 becomes 0.9, then
                // 0.81, and drops below 0.1 after about 22 ticks.
                velocityX -= velocityX * 0.1f;
            }
            if (Math.abs(velocityY) > 0.1f) {
                velocityY -= velocityY * 0.1f;
            }
            // Below 0.1 the speed snaps to ±0.1 with its sign kept, so -0.09 becomes -0.1 and the
            // sphere keeps turning. A speed of exactly 0 becomes +0.1.
            if (Math.abs(velocityX) < 0.1f) {
                if (velocityX == 0) {
                    velocityX = 0.1f;
                } else {
                    velocityX = (int) (Math.abs(velocityX) / velocityX) * 0.1f;
                }
            }
            if (Math.abs(velocityY) < 0.1f) {
                if (velocityY == 0) {
                    velocityY = 0.1f;
                } else {
                    velocityY = (int) (Math.abs(velocityY) / velocityY) * 0.1f;
                }
            }
            requestLayout();
            postDelayed(this, (long) (10 * 1f));
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Spins only when visible and attached; otherwise pending callbacks are removed.
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            startSpin();
        } else {
            stopSpin();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSpin();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSpin();
    }

    public final void startSpin() {
        // Removing pending callbacks first keeps a single chain of run() calls alive. Two chains
        // would double the layout requests and so the rotation rate.
        removeCallbacks(this);
        postDelayed(this, 20L);
    }

    public final void stopSpin() {
        removeCallbacks(this);
    }

    /**
     * 用来标识当前是否有触摸操作
     */
    public boolean touching = false;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting, so an enclosing scroll container does not
                // take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                touching = true;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger movement since the last applied move. Horizontal drag turns the sphere
                // about its Y axis, and vertical drag turns it about its X axis.
                float offX = ev.getX() - lastX;
                float offY = ev.getY() - lastY;
                // radius stays 0 until a layout pass with children, so moves before then are
                // ignored.
                if (radius > 0 && canRotate(offX, offY)) {
                    float acceleration = 20.0f;
                    float decelerate = 1.0f;
                    // Speed scales with drag relative to radius. With radius 200, a 10 px downward
                    // move gives velocityX = 10 / 200 × 20 = 1 degree per pass.
                    velocityX = offY / radius * acceleration * decelerate;
                    velocityY = -offX / radius * acceleration * decelerate;
                    requestLayout();
                    // The reference point only advances when a rotation was applied.
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                startSpin();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final boolean canRotate(float offX, float offY) {
        return true;
    }

    public final float distance(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 返回缩放值排在第rank位的元素下标,找不到时返回rank
     */
    public final int indexOfScaleRank(int rank) {
        // For each item, counts the items with a strictly smaller scale and returns the first item
        // whose count equals rank. For example, scales 0.2, 1, 0.5 with rank 2 return index 1.
        for (int i = 0; i < items.size(); i++) {
            PlanetItem item = items.get(i);
            int smallerCount = 0;
            for (int j = 0; j < items.size(); j++) {
                PlanetItem other = items.get(j);
                if (item.getScale() > other.getScale()) {
                    smallerCount++;
                }
            }
            if (smallerCount == rank) {
                return i;
            }
        }
        // Reached when no item has exactly rank smaller items, for example when equal scales share
        // a count.
        return rank;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming every event, ACTION_DOWN included, keeps the rest of the gesture coming to this
        // view, so dispatchTouchEvent sees the moves and the up.
        return true;
    }

    public float lastX;
    public float lastY;


    public PlanetView(Context context) {
        this(context, null);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = MeasureSpec.getMode(widthMeasureSpec);
        int measureHeight = MeasureSpec.getMode(heightMeasureSpec);
        // The params are cast to MarginLayoutParams, so the parent must supply that type. Margins
        // are subtracted only when a size is not EXACTLY.
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        int measureW;
        if (measureWidth == MeasureSpec.EXACTLY) {
            measureW = width;
        } else {
            measureW = width - layoutParams.leftMargin - layoutParams.rightMargin;
        }
        int measureH;
        if (measureHeight == MeasureSpec.EXACTLY) {
            measureH = height;
        } else {
            measureH = width - layoutParams.leftMargin - layoutParams.rightMargin;
        }
        setMeasuredDimension(measureW, measureH);
        // Zero specs are UNSPECIFIED with size 0, so each child measures to the size it wants.
        measureChildren(0, 0);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() <= 0) {
            return;
        }
        // For example, a 400 × 600 view gives center (200, 300), radius 0.8 × 200 = 160 and a
        // click range of 32.
        centerX = (getRight() - getLeft()) / 2.0f;
        centerY = (getBottom() - getTop()) / 2.0f;
        radius = Math.min(centerX, centerY) * radiusRatio;
        float clickRange = radius / 5f;
        // Items are rotated in place, so positions accumulate and each pass turns the sphere one
        // more step.
        layout.update(items, velocityX, velocityY, radius, needsLayout);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            PlanetItem item = items.get(i);
            if (child != null) {
                if (child.getVisibility() != GONE) {
                    // Scale is set on the child only below 1, so a child keeps its previous scale
                    // whenever the item's scale is 1 or more.
                    if (item.getScale() < 1) {
                        child.setScaleX(item.getScale());
                        child.setScaleY(item.getScale());
                    }
                    // Child opacity follows the perspective scale, not the item's alpha field.
                    child.setAlpha(item.getScale());
                    // Screen coordinates are offsets from the center, and the child is centered on
                    // that point using its measured size.
                    int left = (int) (centerX + item.getScreenX()) - child.getMeasuredWidth() / 2;
                    int top = (int) (centerY + item.getScreenY()) - child.getMeasuredHeight() / 2;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
            }
            // An item is focused only while it is SphereLayout's front item and both |x| and |y|
            // are under clickRange. Focus is cleared as soon as any of these fails.
            if (item.isFocused()) {
                if (layout.getFrontIndex() != i || !(Math.abs(item.getX()) < clickRange) || !(Math.abs(item.getY()) < clickRange)) {
                    item.setFocused(false);
                }
            } else {
                if (layout.getFrontIndex() == i && Math.abs(item.getX()) < clickRange && Math.abs(item.getY()) < clickRange) {
                    item.setFocused(true);
                }
            }
        }
        needsLayout = false;
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.setListener(this);
        }
        rebuildItems();
    }

    public PlanetAdapter getAdapter() {
        return adapter;
    }
}
