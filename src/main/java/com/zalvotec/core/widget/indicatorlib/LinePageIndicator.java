/*
 * Draws one short horizontal line per ViewPager page, centred in the view, with the current page's
 * line opaque white and the others translucent. setViewPager registers the indicator as a page
 * change listener and records the current page. After that, each page selection updates
 * currentPage and triggers a redraw. Until a pager with an adapter is set, the count is zero and
 * nothing is drawn.
 */
package com.zalvotec.core.widget.indicatorlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 分页线段指示器：每页一条线段，当前页白色，其余页半透明，线段水平居中排列（同 CirclePageIndicator）。
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float gapWidth;
    private ViewPager viewPager;
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * All sizes scale with screen density. At density 3 each line is 36px long, the gap is 12px
     * and the stroke is 6px; 0x66 alpha makes unselected lines about 40% opaque.
     */
    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lineWidth = 12 * density;
        gapWidth = 4 * density;
        unselectedPaint.setStrokeWidth(2 * density);
        unselectedPaint.setColor(0x66FFFFFF);
        selectedPaint.setStrokeWidth(2 * density);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        // The listener is removed from a previous pager so that pager can no longer change
        // currentPage. view must not be null, because it is dereferenced right after.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // onPageSelected only fires on later changes, so the starting page is read here.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // With 3 pages at density 2: 3*24 + 2*8 = 88px, so a 200px wide view starts at x = 56. If
        // the row is wider than the view, startX goes negative and the outer lines fall partly
        // outside it.
        float totalWidth = count * lineWidth + (count - 1) * gapWidth;
        float startX = (getWidth() - totalWidth) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = startX + i * (lineWidth + gapWidth);
            canvas.drawLine(x, y, x + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selections move the highlight, because onPageScrolled is empty. The bright line
     * therefore jumps between pages instead of sliding during a drag.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
