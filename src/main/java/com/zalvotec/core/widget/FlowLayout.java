/*
 * Arranges children in lines along a main axis, left to right for HORIZONTAL or top to bottom
 * otherwise. A child starts a new line when it would end past the available length or when its
 * LayoutParams ask for one. onMeasure measures each visible child and stores its final padded
 * position and line index in its LayoutParams. onLayout only applies those stored values, so it
 * depends on a preceding measure pass. Spacing comes from each child's attributes, falling back to
 * the group defaults, and a maxLine other than -1 hides children from that line on.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局，支持横向和纵向排列
 */

public class FlowLayout extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;

    /**
     * Any value other than HORIZONTAL is treated as vertical: lines then run down the height and
     * wrap into new columns.
     */
    public int orientation = HORIZONTAL;
    /**
     * -1 means no limit; otherwise lines with index >= maxLine get empty bounds and are left out
     * of the measured size, so maxLine 0 hides every child.
     */
    public int maxLine = -1;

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
     * Returns a new anti-aliased Paint with the given color and a stroke width of 2; each call
     * allocates a new object.
     */
    public final Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2);
        return paint;
    }


    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other param types makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams), so the casts in onMeasure and onLayout
        // hold.
        return p instanceof LayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are carried over from the source; spacing stays NO_SPACING and
        // newLine stays false.
        return new LayoutParams(p);
    }


    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    public final int getItemHorizontalSpacing(LayoutParams lp) {
        // A child value of NO_SPACING means the child set nothing, so the group-wide spacing
        // applies.
        if (lp.hasHorizontalSpacing()) {
            return LayoutParams.getHorizontalSpacing(lp);
        } else {
            return horizontalSpacing;
        }
    }

    public final int getItemVerticalSpacing(LayoutParams lp) {
        if (lp.hasVerticalSpacing()) {
            return LayoutParams.getVerticalSpacing(lp);
        } else {
            return verticalSpacing;
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.sdk_widget_FlowLayout_sdk_widget_horizontalSpacing, 0);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.sdk_widget_FlowLayout_sdk_widget_verticalSpacing, 0);
            orientation = a.getInteger(R.styleable.sdk_widget_FlowLayout_sdk_widget_orientation, HORIZONTAL);
            // maxLine falls back to its current value, -1, when the attribute is absent; spacings
            // default to 0 and orientation to HORIZONTAL.
            maxLine = a.getInteger(R.styleable.sdk_widget_FlowLayout_sdk_widget_max_line, maxLine);
        } finally {
            a.recycle();
        }

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        boolean pastMaxLine = false;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Children past maxLine, and the later ones that onMeasure did not visit, get empty
            // bounds and keep their visibility. The positions applied below were
            // set in onMeasure and already include padding.
            if (maxLine != -1 && (pastMaxLine || LayoutParams.getLineIndex(lp) >= maxLine)) {
                pastMaxLine = pastMaxLine || child.getVisibility() != GONE;
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(LayoutParams.getX(lp), LayoutParams.getY(lp),
                        LayoutParams.getX(lp) + child.getMeasuredWidth(),
                        LayoutParams.getY(lp) + child.getMeasuredHeight());
            }
        }
    }

    /**
     * Measure测量各个子view的位置
     *
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //需要换行的长度,除去内边距
        int maxLineLength = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        // For vertical orientation this padded height becomes the line length; otherwise it is not
        // used.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //判断布局方向，纵向时按高度换行
        if (orientation != HORIZONTAL) {
            maxLineLength = measuredHeight;
            // From here on, widthMode holds the mode of the main axis, whichever orientation is in
            // use.
            widthMode = heightMode;
        }

        int countChild = getChildCount();
        //当前行已占用的长度(含间距)
        int totalLength = 0;
        int currentLineIndex = 0;
        boolean hasPlacedChild = false;
        //当前行占用的最大宽度(含间距)
        int calculatedMaxItemLength = 0;
        //当前行子项的最大宽度(不含间距)
        int maxItemBreadth = 0;
        //之前各行的宽度之和
        int calculatedMaxLineLength = 0;
        //所有行的最大长度
        int maxChildLength = 0;
        //内容的总宽度
        int totalBreadth = 0;
        for (int i = 0; i < countChild; i++) {
            View child = getChildAt(i);
            // GONE children are neither measured nor given a position or line index, so their
            // LayoutParams keep the values from an earlier pass.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // Children are measured against the full padded parent size, not against the space
            // left on the current line.
            child.measure(getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec,
                            getPaddingTop() + getPaddingBottom(), lp.height));

            int horizontalSpacing = getItemHorizontalSpacing(lp);
            int verticalSpacing = getItemVerticalSpacing(lp);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Length is the size along the line and breadth the size across it, which lets the
            // code below serve both orientations.
            int childLength = orientation == HORIZONTAL ? childWidth : childHeight;
            int childBreadth = orientation == HORIZONTAL ? childHeight : childWidth;
            int spacingLength = orientation == HORIZONTAL ? horizontalSpacing : verticalSpacing;
            int spacingBreadth = orientation == HORIZONTAL ? verticalSpacing : horizontalSpacing;

            //当前子项末端的位置
            int childEnd = totalLength + childLength;
            // totalLength becomes where the next child would start, this child's end plus its
            // trailing spacing. The wrap test uses childEnd without that spacing: with 200px
            // available, 60px children and 10px spacing, the ends are 60, 130 and 200, so three
            // fit and the fourth (270) wraps.
            totalLength = childEnd + spacingLength;

            //需要换行
            boolean isWrap = hasPlacedChild && (LayoutParams.isNewLine(lp)
                    || (widthMode != MeasureSpec.UNSPECIFIED && childEnd > maxLineLength));
            hasPlacedChild = true;
            // With an UNSPECIFIED main axis, only the newLine flag breaks a line. The first child
            // never wraps, so it always sits on line 0.
            if (isWrap) {
                // The finished line's breadth (its widest child plus spacing) is added to the
                // cross-axis offset, and this child starts the new line at main-axis offset 0
                // because childEnd is reset to childLength.
                calculatedMaxLineLength += calculatedMaxItemLength;
                calculatedMaxItemLength = childBreadth + spacingBreadth;
                totalLength = childLength + spacingLength;
                currentLineIndex++;
                maxItemBreadth = childBreadth;
                childEnd = childLength;
            }
            // A line's breadth counts spacing for the offset of the next line but not for the
            // measured size, so no spacing is added after the last line.
            calculatedMaxItemLength = Math.max(calculatedMaxItemLength, childBreadth + spacingBreadth);
            maxItemBreadth = Math.max(maxItemBreadth, childBreadth);
            int x,y;
            if(orientation == HORIZONTAL){
                // childEnd - childLength is the child's start along the line; the cross offset is
                // the summed breadth of the earlier lines.
                x = getPaddingLeft() + childEnd - childLength;
                y= getPaddingTop() + calculatedMaxLineLength;
            }else {
                x = getPaddingLeft() + calculatedMaxLineLength;
                y= getPaddingTop() + childEnd - childLength;
            }
            lp.setPosition(x,y);
            lp.setLineIndex(currentLineIndex);
            // The child that opens line maxLine still has its position and index stored, so
            // onLayout can detect it. The loop stops before that child adds to the measured size,
            // and later children are not measured at all.
            if (maxLine != -1 && currentLineIndex >= maxLine) {
                break;
            }
            maxChildLength = Math.max(maxChildLength, childEnd);
            // Content breadth is the sum of all earlier lines plus the current line's widest
            // child.
            totalBreadth = calculatedMaxLineLength + maxItemBreadth;
        }
        int breadth, length;
        if (orientation == HORIZONTAL) {
            // Padding is added on the sides of each axis: left and right go with length for
            // horizontal, top and bottom for vertical.
            length = maxChildLength + (getPaddingLeft() + getPaddingRight());
            breadth = totalBreadth + (getPaddingBottom() + getPaddingTop());
        } else {
            length = maxChildLength + (getPaddingBottom() + getPaddingTop());
            breadth = totalBreadth + (getPaddingLeft() + getPaddingRight());
        }
        if (orientation == HORIZONTAL) {
            // resolveSize keeps the content size under UNSPECIFIED, caps it at the spec size under
            // AT_MOST, and uses the spec size under EXACTLY.
            setMeasuredDimension(resolveSize(length, widthMeasureSpec),
                    resolveSize(breadth, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(breadth, widthMeasureSpec),
                    resolveSize(length, heightMeasureSpec));
        }
    }

    /**
     * Holds per-child settings read from layout attributes, plus the x, y and line index that
     * onMeasure writes for onLayout to apply.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * Marks a spacing as not set; hasHorizontalSpacing and hasVerticalSpacing compare against
         * it.
         */
        public static int NO_SPACING = -1;

        public int horizontalSpacing = NO_SPACING;
        public int verticalSpacing = NO_SPACING;
        public int x;
        public int y;
        public int lineIndex;
        /**
         * When true the child starts a new line, unless it is the first visible child measured.
         */
        public boolean newLine = false;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            readAttributes(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public boolean hasHorizontalSpacing() {
            return horizontalSpacing != NO_SPACING;
        }

        public boolean hasVerticalSpacing() {
            return verticalSpacing != NO_SPACING;
        }

        public final void readAttributes(Context context, AttributeSet attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_FlowLayout_LayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(
                        R.styleable.sdk_widget_FlowLayout_LayoutParams_sdk_widget_layout_horizontalSpacing, NO_SPACING);
                verticalSpacing = a.getDimensionPixelSize(
                        R.styleable.sdk_widget_FlowLayout_LayoutParams_sdk_widget_layout_verticalSpacing, NO_SPACING);
                newLine = a.getBoolean(
                        R.styleable.sdk_widget_FlowLayout_LayoutParams_sdk_widget_layout_newLine, false);
            } finally {
                a.recycle();
            }
        }

        public static int getY(LayoutParams lp) {
            return lp.y;
        }

        public static int getX(LayoutParams lp) {
            return lp.x;
        }

        public static int getHorizontalSpacing(LayoutParams lp) {
            return lp.horizontalSpacing;
        }

        public static int getVerticalSpacing(LayoutParams lp) {
            return lp.verticalSpacing;
        }

        public static int getLineIndex(LayoutParams lp) {
            return lp.lineIndex;
        }

        public static boolean isNewLine(LayoutParams lp) {
            return lp.newLine;
        }

        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public void setLineIndex(int lineIndex) {
            this.lineIndex = lineIndex;
        }
    }

}
