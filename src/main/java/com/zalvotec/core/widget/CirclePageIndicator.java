/*
 * Draws a row of dots that follows a ViewPager. setViewPager registers this view as the pager's
 * page listener and copies its current item. After that, onPageSelected moves currentPage and
 * redraws. onMeasure and onDraw each read the dot count from the pager's adapter, and the colors
 * live only in the three Paint fields.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 分页圆点指示器：每页一个圆点，当前页用 fillColor 填充，其余页用 pageColor，描边用 strokeColor，
 * 圆点水平居中排列。
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The radius is 3dp. At density 2 it is 6 pixels, so each dot is 12 pixels wide.
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x33000000);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        // The default stroke color is 0, which makes onDraw skip the outline pass.
        strokePaint.setColor(0x00000000);
    }

    public void setViewPager(ViewPager view) {
        // Detaching from the old pager first stops it from changing currentPage after it is
        // replaced.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        // view must not be null, because the listener is added to it without a check.
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // A relayout is needed because the measured width depends on the new pager's page count.
        requestLayout();
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    private int getCount() {
        // With no pager or no adapter the count is 0, so only padding is measured and onDraw
        // returns at once.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 圆点间距为一个直径
        int count = getCount();
        // Example: count 3 and radius 6 give 36 for the dots plus 24 for the two gaps, plus 1 for
        // truncation, plus the padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * 2 * radius + 1);
        // The stroke width is added so the outline is not clipped at the top or bottom.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Centers are 4 radii apart, which is one dot plus one gap and matches onMeasure.
        float step = 4 * radius;
        float totalWidth = (count - 1) * step;
        // Example: count 3, radius 6 and content width 100 give totalWidth 48, so the centers fall
        // at 26, 50 and 74 past the left padding.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - totalWidth / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
            // Only a stroke color of exactly 0 skips the outline, so any other fully transparent
            // color value is still drawn.
            if (strokePaint.getColor() != 0) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
    }

    /**
     * Scroll progress is ignored, so the filled dot jumps only when onPageSelected fires.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
