/*
 * Creates count dots in the given container and keeps them in step with a ViewPager by acting as
 * its page-change listener; only onPageSelected reacts. Every change, whether a new page or new
 * drawables from setIndicatorDrawables, goes through updateDots, which redraws all dots from
 * currentIndex. The same two Drawable instances are shared by every dot.
 */
package com.zalvotec.sdk.ui.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One dot per page, added to the given container with the given spacing; the dot of the selected
 * page shows the selected drawable, the others the unselected one.
 */
public class WBPageIndicator implements ViewPager.OnPageChangeListener {
    private final List<ImageView> dots = new ArrayList<>();
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private int currentIndex;

    public WBPageIndicator(Context context, LinearLayout container, int selectedRes, int unselectedRes,
                           int startIndex, int count, int spacing) {
        selectedDrawable = ContextCompat.getDrawable(context, selectedRes);
        unselectedDrawable = ContextCompat.getDrawable(context, unselectedRes);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Spacing goes only before the second and later dots. For example, 3 dots with spacing
            // 8 leave two 8 px gaps, 16 px in total.
            if (i > 0) {
                params.leftMargin = spacing;
            }
            container.addView(dot, params);
            dots.add(dot);
        }
        // startIndex is not range-checked. A value outside 0..count-1 leaves every dot unselected
        // until the first page change.
        currentIndex = startIndex;
        updateDots();
    }

    /**
     * Used by the skin binder; both drawables replace the current ones.
     */
    public void setIndicatorDrawables(Drawable selected, Drawable unselected) {
        selectedDrawable = selected;
        unselectedDrawable = unselected;
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageDrawable(i == currentIndex ? selectedDrawable : unselectedDrawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps positions of a pager with more pages than dots back onto the dots. For
        // example, position 7 with 3 dots selects dot 1. With no dots, the index falls back to 0.
        currentIndex = dots.isEmpty() ? 0 : position % dots.size();
        updateDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
