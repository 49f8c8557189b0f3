package com.zalvotec.core.widget.rollpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages for a RollPagerView. Subclasses give the real page count and build each page; with looping
 * on, the pager sees many copies of the pages so it can keep scrolling forward, and position % real
 * count picks the page.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /** Copies of the real pages the pager sees while looping. */
    static final int LOOP_COPIES = 1000;

    public final RollPagerView pagerView;
    public boolean loopEnabled;

    public LoopPagerAdapter(RollPagerView pagerView) {
        this.pagerView = pagerView;
    }

    public abstract int getRealCount();

    /** Builds the page at position, a real index (0 until getRealCount()). */
    public abstract View getView(ViewGroup container, int position);

    /** Called when the pager drops a page view. */
    public void destroyView(View view) {
    }

    /** Takes effect when the adapter is set on the pager (adapters set it in their constructor). */
    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    /** Looping needs more than one page; a single page stays still. */
    public boolean isLooping() {
        return loopEnabled && getRealCount() > 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getRealCount() * LOOP_COPIES : getRealCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        destroyView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Pages are rebuilt on every notifyDataSetChanged, so a changed list shows at once. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (pagerView != null) {
            pagerView.onDataChanged();
        }
    }
}
