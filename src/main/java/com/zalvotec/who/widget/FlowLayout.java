/*
 * Arranges child views in lines that wrap when the next child would overrun the available length,
 * flowing left to right in HORIZONTAL orientation or top to bottom in VERTICAL. onMeasure does all
 * the placement work: it measures each visible child, decides where lines break, and stores each
 * child's top-left corner in its FlowLayout.LayoutParams. onLayout only reads those stored
 * positions, so a measure pass must have run first. Spacing comes from the layout's styled
 * attributes unless a child's LayoutParams sets its own, and a child can force a break with its
 * newLine flag.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.who.R;

public class FlowLayout extends ViewGroup {
    /**
     * Orientation values read from the third styled attribute; VERTICAL makes onMeasure swap the
     * roles of width and height so one algorithm serves both directions.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Default gaps in pixels, used for any child whose LayoutParams leaves the matching spacing
     * unset.
     */
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    private int orientation = HORIZONTAL;

    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Reads the spacings from positions 0 and 1 and the orientation from position 2 of the
     * FlowLayout styleable array, defaulting to 0 px and HORIZONTAL; recycle sits in finally so
     * the TypedArray is returned even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(0, 0);
            verticalSpacing = a.getDimensionPixelSize(1, 0);
            orientation = a.getInteger(2, HORIZONTAL);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is taken off first, so line breaks are tested against the content area only.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // From here on, "width" and "length" mean extent along the flow and "height" and
        // "thickness" extent across it; in VERTICAL mode the line length is bounded by the height.
        int sizeDimension = orientation == HORIZONTAL ? widthSize : heightSize;
        int modeDimension = orientation == HORIZONTAL ? widthMode : heightMode;
        // lineThickness is the thickest child plus spacing on the current line,
        // accumulatedThickness the sum of all finished lines, and maxMeasuredLength the farthest
        // child end on any line.
        int lineThickness = 0;
        int lineLength = 0;
        int accumulatedThickness = 0;
        int maxMeasuredLength = 0;
        int accumulatedHeight = 0;

        // Thickest child on the current line without its spacing, so the final size leaves out the
        // gap after the last line.
        int selfThickness = 0;
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The cast holds because checkLayoutParams rejects other types, which makes the
                // framework convert them through generateLayoutParams.
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

                // Children are measured against the parent's full specs minus padding, so a child
                // is not told how much room is left on its line.
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop()
                        + getPaddingBottom(), layoutParams.height);
                child.measure(widthSpec, heightSpec);

                int horizontalSpacing = resolveHorizontalSpacing(layoutParams);
                int verticalSpacing = resolveVerticalSpacing(layoutParams);
                int measureChildWidth = 0;
                int measureChildHeight = 0;
                if (orientation == HORIZONTAL) {
                    measureChildWidth = child.getMeasuredWidth();
                    measureChildHeight = child.getMeasuredHeight();
                } else {
                    // Swapping here lets the line logic below treat a child's height as its length
                    // along the flow, with the spacings swapped to match.
                    measureChildWidth = child.getMeasuredHeight();
                    measureChildHeight = child.getMeasuredWidth();
                    horizontalSpacing = resolveVerticalSpacing(layoutParams);
                    verticalSpacing = resolveHorizontalSpacing(layoutParams);
                }
                // Break before this child when it asks for it, or when the length is bounded and
                // the child would cross its end; with an UNSPECIFIED spec everything stays on one
                // line. Example with 100 px available, 40 px children and 10 px spacing: the first
                // ends at 40, the second at 90, and the third would end at 140, so it starts a new
                // line.
                boolean newLine = layoutParams.newLine || (modeDimension != MeasureSpec.UNSPECIFIED
                        && lineLength + measureChildWidth > sizeDimension);
                // End of this child along the current line, without trailing spacing
                int childEnd = lineLength + measureChildWidth;
                // The trailing gap is added now so the next child starts after it.
                lineLength += measureChildWidth + horizontalSpacing;

                // Closes the finished line: its thickness moves into the offset, and the counters
                // restart with this child at position 0.
                if (newLine) {
                    selfThickness = measureChildHeight;
                    lineLength = measureChildWidth + horizontalSpacing;
                    accumulatedThickness += lineThickness;
                    lineThickness = 0;
                    childEnd = measureChildWidth;
                }

                // In HORIZONTAL mode the start along the line becomes x and the line offset y; in
                // VERTICAL mode they swap. Padding is added afterwards, since every counter is in
                // content coordinates.
                int childLeft = orientation == HORIZONTAL ? childEnd - measureChildWidth : accumulatedThickness;
                childLeft += getPaddingLeft();
                int childTop = orientation == HORIZONTAL ? accumulatedThickness : childEnd - measureChildWidth;
                childTop += getPaddingTop();
                layoutParams.setPosition(childLeft, childTop);

                lineThickness = Math.max(lineThickness, measureChildHeight + verticalSpacing);
                selfThickness = Math.max(selfThickness, measureChildHeight);
                maxMeasuredLength = Math.max(maxMeasuredLength, childEnd);
                // Kept current after every child, so it holds the full extent across the flow once
                // the loop ends.
                accumulatedHeight = accumulatedThickness + selfThickness;
            }

        }

        // These sums are along and across the flow; the branch below maps them back to width and
        // height, and resolveSize keeps each within its spec's limits.
        int measuredWidth = maxMeasuredLength;
        int measuredHeight = accumulatedHeight;
        // Account for paddings along the flow direction
        measuredWidth += orientation == HORIZONTAL ? getPaddingLeft() + getPaddingRight() : getPaddingBottom() + getPaddingTop();
        // Account for paddings across the flow direction
        measuredHeight += orientation == HORIZONTAL ? getPaddingBottom() + getPaddingTop() : getPaddingLeft() + getPaddingRight();

        if (orientation == HORIZONTAL) {
            setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                    resolveSize(measuredHeight, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(measuredHeight, widthMeasureSpec),
                    resolveSize(measuredWidth, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child goes at the position stored during onMeasure, at its own measured width and
        // height, which were never swapped.
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            int left = layoutParams.x;
            int top = layoutParams.y;
            int right = layoutParams.x + child.getMeasuredWidth();
            int bottom = layoutParams.y + child.getMeasuredHeight();
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean moreChild = super.drawChild(canvas, child, drawingTime);
        return moreChild;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return createLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for any other type makes the framework convert it through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof FlowLayout.LayoutParams;
    }

    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Only width and height carry over from p; the spacings stay unset and newLine false.
     */
    protected LayoutParams createLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * A child's own spacing wins when set, otherwise the layout default applies; in VERTICAL mode
     * onMeasure calls these two crosswise.
     */
    private int resolveVerticalSpacing(LayoutParams layoutParams) {
        return layoutParams.hasVerticalSpacing() ? layoutParams.verticalSpacing : verticalSpacing;
    }

    private int resolveHorizontalSpacing(LayoutParams layoutParams) {
        return layoutParams.hasHorizontalSpacing() ? layoutParams.horizontalSpacing
                : horizontalSpacing;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * -1 marks a per-child spacing as unset for hasHorizontalSpacing and hasVerticalSpacing.
         */
        private static int NO_VALUE = -1;

        /**
         * Top-left corner in this layout's coordinates, written by onMeasure and read by onLayout.
         */
        private int x;
        private int y;

        private int horizontalSpacing = NO_VALUE;
        private int verticalSpacing = NO_VALUE;
        private boolean newLine = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readAttributes(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public boolean hasHorizontalSpacing() {
            return horizontalSpacing != NO_VALUE;
        }

        public boolean hasVerticalSpacing() {
            return verticalSpacing != NO_VALUE;
        }

        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        /**
         * Position 0 of the child styleable array is the newLine flag and positions 1 and 2 are
         * the spacings, which default to NO_VALUE so the layout defaults apply when they are
         * absent.
         */
        private void readAttributes(Context context, AttributeSet attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_LayoutParams);

            try {
                horizontalSpacing = a.getDimensionPixelSize(1, NO_VALUE);
                verticalSpacing = a.getDimensionPixelSize(2, NO_VALUE);
                newLine = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }
    }
}
