/*
 * Places children left to right and wraps them onto a new line when the next child, with its
 * margins, no longer fits between the paddings. onMeasure measures each child and sums line widths
 * and heights, honoring maxLines and fixLine, to size the view. onLayout then splits the measured
 * children into lines again and positions each line by gravity. It rebuilds the shared lines,
 * lineHeights, lineWidths and currentLine fields from scratch on every pass. It relies on the
 * measured sizes from onMeasure, so it must run after measuring.
 */
package com.zalvotec.core.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.zalvotec.core.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup{

    public static final String TAG = "FlowLayout";

    /**
     * After each layout pass, lines[i] holds the visible children of line i, lineHeights[i] holds
     * its tallest child with margins, and lineWidths[i] holds the summed widths with margins.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();

    /**
     * Gravity values: -1 starts every line at the left padding, center centers each line, and end
     * right-aligns each line and places its children in reverse order.
     */
    public static final int GRAVITY_UNSET = -1;
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_END = 1;

    /**
     * Taken from tag_gravity, -1 when unset, and then adjusted for right-to-left locales in the
     * constructor.
     */
    public int gravity;
    //保存一下FlowLayout的最大行数
    public int maxLines = -1;
    //测量时的当前行数
    public int lineCount = 1;
    //最多几行都填满
    public boolean fixLine;


    // 子 View 使用 MarginLayoutParams
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so all three
        // factories return that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    // 同上
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_TagFlowLayout);
        gravity = typedArray.getInt(R.styleable.sdk_widget_TagFlowLayout_sdk_widget_tag_gravity, -1);
        // Stays -1, meaning no line limit, when the attribute is absent.
        maxLines = typedArray.getInteger(R.styleable.sdk_widget_TagFlowLayout_sdk_widget_max_line,maxLines);
        fixLine = typedArray.getBoolean(R.styleable.sdk_widget_TagFlowLayout_sdk_widget_fix_line, false);
        // In a right-to-left default locale an unset gravity becomes end (1), and any set value,
        // center or end alike, becomes -1.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            if (gravity == GRAVITY_UNSET) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }

        typedArray.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 对所有的孩子进行重新布局安排每个孩子的位置

        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        // Uses the view's final width rather than a measure spec; the room for each line is this
        // width minus both paddings.
        int totalWidth = getWidth();
        int childCount = getChildCount();

        int lineHeight = 0;     // 用于记录当前行的总高度
        int lineWidth = 0;      // 用于记录当前行的总宽度

        //进行分行
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children join no line and take no space.
            if(child.getVisibility() != View.GONE){
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // 需要换行
                if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > totalWidth - getPaddingLeft() - getPaddingRight()) {
                    lineHeights.add(lineHeight);
                    lines.add(currentLine);
                    lineWidths.add(lineWidth);

                    // 重置行宽和行高
                    lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
                    lineWidth = 0;

                    // 为便于计算保存每一行的内容
                    currentLine = new ArrayList<>();
                }

                lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);

                currentLine.add(child);
            }

        }
        // 处理最后一行
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        // 摆放子 View
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lines.size();

        for (int i = 0; i < lineNum; i++) {
            // Lines past maxLines get no layout call, so their children keep whatever bounds they
            // had before.
            if(maxLines != -1 && i >= maxLines){
                break;
            }
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            //获取对齐方式的，如果对齐方式不对，就还是按照普通的方式进行布局
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case GRAVITY_CENTER:
                    // Example: width 300, padding 10 each side, line width 200 gives left = 40 +
                    // 10 = 50.
                    left = (totalWidth - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case GRAVITY_END:
                    // Example: width 300, padding 10 on each side, and a line width of 200 give
                    // left = 300 - 210 - 10 = 80, so the line ends at 280, the inner right edge.
                    left = totalWidth - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    // Placing the reversed list from the left puts the line's first child at the
                    // right end; this also reorders the stored list in lines.
                    Collections.reverse(currentLine);
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() != View.GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int lc = left + lp.leftMargin;
                    int tc = top + lp.topMargin;
                    int rc = lc + child.getMeasuredWidth();
                    int bc = tc + child.getMeasuredHeight();

                    child.layout(lc, tc, rc, bc);
                    left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
            // Each line moves top down by its own tallest child with margins, so row heights can
            // differ.
            top += lineHeight;

        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 处理 FlowLayout 自身的测量规则
        int recommendWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int recommendHeight = MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // lineCount is a field, so after this pass it keeps the number of lines counted.
        lineCount = 1; //开头就第一行
        int lineWidth = 0;  // 当前行宽
        int lineHeight = 0; // 当前行高，每一行的行高并不一致，只有当前行加入的 View 导致当前行高度增加时才更新

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE){
                // A GONE last child must still close the open line, because the close at the end
                // of the loop is never reached for it.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }

            // 测量子 View
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 获取子 View 的 LayoutParams，计算子 View 占用的长宽
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Margins count in both the wrap test and the line sizes, as they do in onLayout.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (lineWidth + childWidth > recommendWidth - getPaddingLeft() - getPaddingRight()) {
                if(maxLines != -1 && lineCount > maxLines){
                    break;
                }
                lineCount++;
                //换新行
                width = Math.max(width, lineWidth);
                height += lineHeight;
                //重置宽高
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // With fixLine and maxLines 2, once lineCount reaches 3 the last-child close below is
            // skipped, so that third open line is never added to width or height.
            if(fixLine && lineCount >= maxLines + 1){
                continue;
            }
            // 当遍历到最后一个子组件的时候一定要换行
            if (i == childCount - 1) {
                //换新行
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // 这里根据测量模式进行相应的处理
        width = widthMode == MeasureSpec.EXACTLY ? recommendWidth : width + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? recommendHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
