/*
 * Coordinates the chat wrapper and the send panel inside one ConstraintLayout. On inflation it
 * finds both children and registers itself for send panel state changes, which turn the chat
 * highlight on or off. It swaps the drawing order of its first two children when the main input is
 * hidden or an extra panel is open, fits the chat wrapper's height into the gap above the send
 * panel on each layout, and paints a white strip over the bottom padding.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.who.nativegame.R;

public class NativeGamePaintConstraintLayout extends ConstraintLayout implements NativeGamePaintSendPanel.StateChangeListener {
    /**
     * Spans the full width and height from onSizeChanged; onDraw then narrows its top to cover
     * only the bottom padding.
     */
    public final Rect clipRect = new Rect();
    public NativeGamePaintChatWrapperView chatWrapper;
    public final Paint backgroundPaint = new Paint();
    public NativeGamePaintSendPanel sendPanel;
    public View contentPlaceholder;

    public NativeGamePaintConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed so that onDraw runs for this ViewGroup; getChildDrawingOrder is used only because
        // custom drawing order is enabled.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onStateChanged(boolean isMainInputVisible, boolean isLockView) {
        // The chat is highlighted when the lock view shows or the main input is hidden.
        chatWrapper.setHighlighted(isLockView || !isMainInputVisible);
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        int childViewOrder = 0;
        // Child 1 is drawn first and child 0 second when the main input is hidden or an extra
        // panel is shown; otherwise the order is unchanged. Children from index 2 on keep the
        // default order.
        if (!sendPanel.isMainInputVisible() || sendPanel.hasExtraPanel()) {
            childViewOrder = 1;
        }
        switch (i) {
            case 0:
                return childViewOrder;
            case 1:
                return childViewOrder ^ 1;
        }
        return super.getChildDrawingOrder(childCount, i);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example height 2000 with bottom padding 150 fills the rectangle from y 1850 to 2000.
        clipRect.top = clipRect.bottom - getPaddingBottom();
        canvas.drawRect(clipRect, backgroundPaint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // All three children must exist in the inflated layout, since later layout, draw and state
        // callbacks use them without null checks.
        chatWrapper = findViewById(R.id.chat_recycler_view_wrapper);
        sendPanel = findViewById(R.id.send_panel);
        sendPanel.setStateChangedListener(this);
        contentPlaceholder = findViewById(R.id.fl_content_placeholder);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sendPanel.isMainInputVisible()) {
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) chatWrapper.getLayoutParams();
            // For example a send panel top of 1600, a placeholder bottom of 400 and a top margin
            // of 20 give 1180.
            int height = (sendPanel.getTop() - contentPlaceholder.getBottom()) - layoutParams.topMargin;
            // Requests layout only when the height actually changes and is positive, so repeated
            // layout passes do not keep triggering each other.
            if (height > 0 && layoutParams.height != height) {
                layoutParams.height = height;
                chatWrapper.requestLayout();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipRect.right = w;
        clipRect.bottom = h;
    }
}
