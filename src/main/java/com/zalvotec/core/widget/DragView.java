/*
 * Floating button that follows the finger inside its parent and reports a tap to
 * OnDragClickListener, and whose setProgress stores a clamped value that onDraw turns into a white
 * ring arc. onTouchEvent tells a drag from a tap by the system touch slop. A drag calls moveTo,
 * which keeps the view inside the parent, and a release without a drag goes through performClick
 * to the listener.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：在父布局内跟随手指移动，轻点回调 {@link OnDragClickListener}；
 * setProgress 在外圈画出 0 到 100 的进度
 */
public class DragView extends AppCompatImageView {

    public interface OnDragClickListener {
        void onClick();
    }

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int touchSlop;
    private OnDragClickListener onDragClickListener;
    private int progress;
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Distance in pixels a finger must travel before a press counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        // A 3dp ring, so with density 2 the stroke is 6px wide.
        progressPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnDragClickListener(OnDragClickListener listener) {
        this.onDragClickListener = listener;
    }

    /**
     * 进度 0 到 100，0 时不画
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 draws a full ring and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0) {
            // Half the stroke is inset so the ring stays inside the view's bounds instead of being
            // clipped at the edges.
            float inset = progressPaint.getStrokeWidth() / 2;
            arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // Starts at 12 o'clock (-90 degrees) and sweeps clockwise 3.6 degrees per percent, so
            // 25 gives a 90 degree quarter ring.
            canvas.drawArc(arcRect, -90, progress * 3.6f, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and coordinates
                // relative to the view would shift under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                // Consuming DOWN is what makes the MOVE and UP events of this gesture arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once the slop is passed, dragging stays on until UP or CANCEL, so the view keeps
                // following even when the finger returns near its start.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The new position is the start position plus the finger's total offset, not a
                    // sum of per-event steps.
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never left the slop counts as a tap.
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // super runs any normal OnClickListener and accessibility click handling first, and then
        // the drag listener claims the click.
        boolean handled = super.performClick();
        if (onDragClickListener != null) {
            onDragClickListener.onClick();
            return true;
        }
        return handled;
    }

    /**
     * 移动到指定位置，不超出父布局
     */
    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamped to the range from 0 to the parent size minus the view size; if the parent is
            // smaller than the view, the max wins and the view sits at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    /**
     * 是否只能贴在父布局顶部（音乐房点歌按钮设为 false）；拖动时还不读它，先记下
     */
    private boolean clampToTop;

    public void setClampToTop(boolean clampToTop) {
        this.clampToTop = clampToTop;
    }
}
