/*
 * Pager adapter that makes a short item list look endless by reporting maxCount pages and mapping
 * each page to its position modulo the real item count. Subclasses supply getItems and createItem;
 * attaching a pager and each data change move the pager to a middle page showing item 0.
 */
package com.zalvotec.who.user.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopVPAdapter<T> extends PagerAdapter {
    /**
     * Default page count for new LoopVPAdapter instances; setMaxCount changes only its own instance.
     */
    public static int MAX_COUNT = 1000;
    private int maxCount = MAX_COUNT;
    public LoopViewPager pager;

    public abstract List<T> getItems();

    public int getRealCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    public abstract Object createItem(ViewGroup container, int realPosition);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void resetPosition() {
        if (pager != null) {
            // Takes the largest multiple of the real count not above maxCount / 2, so item 0 shows
            // with room to swipe both ways; e.g. maxCount 1000 and 3 items give 500 - 500 % 3 =
            // 498.
            int count = getRealCount() <= 1 ? 0 : maxCount / 2 - maxCount / 2 % getRealCount();
            pager.setCurrentItem(count);
        }
    }

    public void attachPager(LoopViewPager pager) {
        this.pager = pager;
        resetPosition();
    }

    @Override
    public int getCount() {
        // With zero or one item there is no looping, so the pager sees the real count.
        return getRealCount() <= 1 ? getRealCount() : maxCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItem(container, getRealCount() <= 1 ? position : position % getRealCount());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        resetPosition();
    }
}
