/*
 * Arranges children in wrapping rows, where each child overlaps the one before it by pileWidth and
 * rows are separated by verticalSpace. onMeasure measures each child with margins and sums the row
 * widths and heights to get the wrap-content size. onLayout then walks the children again to place
 * them. Children get MarginLayoutParams through the generate methods, so their margins can always
 * be read.
 */
package com.zalvotec.who.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.who.main.R;

public class PileLayout extends ViewGroup {

    public float verticalSpace;
    public float pileWidth;

    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        // Attribute values are read in pixels, and the defaults go through dpToPx, so 4dp becomes
        // 12px at density 3.
        verticalSpace = typedArray.getDimension(R.styleable.PileLayout_PileLayout_vertivalSpace, dpToPx(4));
        pileWidth = typedArray.getDimension(R.styleable.PileLayout_PileLayout_pileWidth, dpToPx(10));
        typedArray.recycle();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break against the laid-out width r - l. leftPadding and topPadding act as the
        // running cursor for the current row, not as padding.
        int parentWidth = r - l;
        int leftPadding = getPaddingLeft();
        int topPadding = getPaddingTop();
        int rightPadding = getPaddingRight();
        int maxLineHeight = 0;  //记录每一行出现过的最大行高
        int count = getChildCount();
        int index = 0;  //记录本行的元素个数
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                //children width including margins
                int childWidth = layoutParams.leftMargin + child.getMeasuredWidth() + layoutParams.rightMargin;
                // A child that would cross the right padding moves the cursor to a new row. The
                // new row sits below the tallest child of the previous row plus verticalSpace.
                if (leftPadding + childWidth + rightPadding > parentWidth) {
                    leftPadding = getPaddingLeft();
                    topPadding += maxLineHeight + verticalSpace;
                    maxLineHeight = 0;
                    index = 0;
                }

                //把当前元素进行layout布局
                child.layout(leftPadding + layoutParams.leftMargin, topPadding + layoutParams.topMargin, leftPadding + layoutParams.leftMargin + child.getMeasuredWidth(),
                        topPadding + layoutParams.topMargin + child.getMeasuredHeight());

                //总width累加
                leftPadding += childWidth;

                //总height和每一行的行高更新
                int lineHeight = layoutParams.topMargin + child.getMeasuredHeight() + layoutParams.bottomMargin;
                // For example, two 40px children with a pileWidth of 10 span 70px.
                if (index != count - 1) {
                    leftPadding -= pileWidth;   //后一个元素与当前元素叠加
                }

                maxLineHeight = Math.max(maxLineHeight, lineHeight);

                index++;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        int allLineWidth = 0, allLineHeight = 0;
        int singleLineWidth = 0, singleLineHeight = 0;
        int count = getChildCount();
        int index = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A hidden last child still has to add the current row to the totals, because the
            // continue skips the row closing at the end of the loop.
            if (child.getVisibility() == View.GONE) {
                if (i == count - 1) {
                    allLineHeight += singleLineHeight;
                    allLineWidth = Math.max(allLineWidth, singleLineWidth);
                }
                continue;
            }

            // Each child is measured with zero used width and height, so its own spec ignores the
            // space already taken in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            //child占据宽width，需要包含margin
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            //child占据的高height，需要包含margin
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            int finalWidth = singleLineWidth + childWidth;
            // The fit test subtracts one overlap once the row holds a child. With a 100px content
            // width, a pileWidth of 10 and a 40px row, a 60px child gives 100 - 10 = 90, fits, and
            // leaves a 90px row.
            if (finalWidth - (index > 0 ? pileWidth : 0) > parentWidth - getPaddingLeft() - getPaddingRight()) {
                // On a break, the finished row joins the totals along with verticalSpace, and the
                // new row starts with just this child.
                allLineWidth = Math.max(allLineWidth, singleLineWidth);
                allLineHeight += singleLineHeight + verticalSpace;

                singleLineHeight = childHeight;
                singleLineWidth = childWidth;
                index = 0;
            } else {
                singleLineWidth = index > 0 ? (int) (finalWidth - pileWidth) : finalWidth;
                singleLineHeight = Math.max(singleLineHeight, childHeight);
            }

            // The last child closes the final row, adding its height with no trailing
            // verticalSpace.
            if (i == count - 1) {
                allLineWidth = Math.max(singleLineWidth, allLineWidth);
                allLineHeight += singleLineHeight;
            }
            index++;
        }

        // An EXACTLY spec is used as is; any other mode uses the content size plus padding. Two
        // 90px rows with 12px spacing and 8px top and bottom padding give 208px.
        setMeasuredDimension((parentWidthMode == MeasureSpec.EXACTLY ? parentWidth : allLineWidth + getPaddingLeft() + getPaddingRight()),
                (parentHeightMode == MeasureSpec.EXACTLY ? parentHeight : allLineHeight + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Only stores the value; no new measure or layout is requested here.
     */
    public void setPileWidth(float pileWidth) {
        this.pileWidth = pileWidth;
    }
}
