/*
 * Builds one TextView per title inside a LinearLayout that is the scroll view's only child, and
 * paints a sliding bar under the tabs in onDraw. Calling setViewPager first routes into bind,
 * which subscribes to the pager, rebuilds the tabs and styles them. After that the pager drives
 * the view: onPageScrolled moves the bar through pageOffset, and onPageSelected updates
 * currentTab, restyles and scrolls the chosen tab to the centre. The colour and background setters
 * only store values and restyle, so before binding they have no tabs to act on.
 */
package com.zalvotec.core.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.TabSelectListeners;

/**
 * A scrollable row of text tabs for a ViewPager: one tab per page title, the selected tab coloured and
 * underlined. Tapping a tab switches the page; the listener hears onFinish(index) when the tab changes and
 * onTick(index) when the selected tab is tapped again, as with GVGSlidingTabLayout.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds only the TextViews that bind creates, and updateTabStyles casts each child to TextView
     * on that basis.
     */
    private final LinearLayout tabContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private TabSelectListeners onTabSelectListener;
    /**
     * Index of the selected tab, used for colouring and to tell a new tap from a repeat. A tap
     * does not set it; it changes through onPageSelected or setCurrentTab.
     */
    private int currentTab;
    /**
     * Pager position plus scroll fraction. For example, 2.4 means 40% of the way from page 2 to
     * page 3; onDraw turns it into the bar's position.
     */
    private float pageOffset;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private Drawable tabUnSelectBg;
    /**
     * Set once in the constructor to 2dp in pixels, so 6px at density 3.
     */
    private final float indicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without setWillNotDraw(false) onDraw would not run and no bar would be painted.
        // Fill-viewport stretches the container to the full width when the tabs are narrower.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // The bar is white until setDividerColor replaces the paint colour.
        indicatorPaint.setColor(Color.parseColor("#ffffff"));
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        // The tab count is fixed at bind time from adapter.getCount(), so later adapter changes
        // only show after another setViewPager call.
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        bind(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        bind(viewPager, titles);
    }

    private void bind(ViewPager viewPager, CharSequence[] titles) {
        this.viewPager = viewPager;
        // The listener is removed before it is added, so binding the same pager twice does not
        // deliver each page event twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        // Starts the bar under the current page before any scroll event arrives.
        pageOffset = currentTab;
        // Rebinding throws away the old tabs and builds a fresh set from the titles.
        tabContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            // A final copy of the loop index so each click listener keeps its own tab number.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a different tab, the pager is moved and onFinish fires at once.
                    // currentTab catches up only when the pager calls onPageSelected. A tap on the
                    // tab that is already selected only fires onTick.
                    if (currentTab != index) {
                        SlidingTabLayout.this.viewPager.setCurrentItem(index);
                        if (onTabSelectListener != null) {
                            onTabSelectListener.onFinish(index);
                        }
                    } else if (onTabSelectListener != null) {
                        onTabSelectListener.onTick(index);
                    }
                }
            });
            // Each tab is as wide as its text plus 10dp padding per side, so tabs can differ in
            // width and the row scrolls when the total exceeds the view.
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    public void setOnTabSelectListener(TabSelectListeners listener) {
        this.onTabSelectListener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /** Background of the tabs that are not selected. */
    public void setTabUnSelectBg(Drawable tabUnSelectBg) {
        this.tabUnSelectBg = tabUnSelectBg;
        updateTabStyles();
    }

    /** Colour of the line under the selected tab. */
    public void setDividerColor(int dividerColor) {
        indicatorPaint.setColor(dividerColor);
        invalidate();
    }

    /**
     * Styles every tab against currentTab. The unselected background is applied only once one has
     * been set; the selected tab then gets no background. Each unselected tab gets its own
     * drawable copy from the constant state, so tabs do not share bounds or state. The shared
     * instance is used only when no constant state exists.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            if (tabUnSelectBg != null) {
                tab.setBackground(selected ? null : tabUnSelectBg.getConstantState() == null
                        ? tabUnSelectBg : tabUnSelectBg.getConstantState().newDrawable());
            }
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For example, position 1 with offset 0.25 gives 1.25, and onDraw places the bar a quarter
        // of the way from tab 1 to tab 2.
        pageOffset = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. With a tab at left 300 and width 100 in a 400-wide view, it scrolls
            // to 300 - (400 - 100) / 2 = 150, which puts the tab at 150–250 on screen. The scroll
            // view clamps values past either end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // The cast truncates the offset to the tab under the bar's left edge. It is capped at the
        // last tab because a titles array given to setViewPager may be shorter than the pager.
        int index = Math.min((int) pageOffset, count - 1);
        View tab = tabContainer.getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabContainer.getChildAt(index + 1);
        // Interpolates between the tab and the next one. If tab 2 spans 200–300 and tab 3 spans
        // 300–420, an offset of 2.5 gives left 250 and right 360.
        float fraction = pageOffset - index;
        // On the last tab, or when the page is settled, the bar sits exactly on one tab.
        if (next != null && fraction > 0) {
            left += (next.getLeft() - left) * fraction;
            right += (next.getRight() - right) * fraction;
        }
        // The tab edges are relative to the container, which starts at x 0 of the scrolled
        // content, so the bar moves with the tabs as the row scrolls. The bar fills the bottom
        // indicatorHeight pixels.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
