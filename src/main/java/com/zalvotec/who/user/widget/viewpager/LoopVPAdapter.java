package com.zalvotec.who.user.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopVPAdapter<T> extends PagerAdapter {
    /**
     * This field is static, so setMaxCount changes the page count of every LoopVPAdapter instance.
     */
    public static int MAX_COUNT = 1000;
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
        MAX_COUNT = maxCount;
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    public void resetPosition() {
        if (pager != null) {
            // The start position is near the middle so the user can swipe both ways, aligned to a
            // multiple of the real count so it shows item 0. With 1000 pages and 3 items: 500 -
            // 500 % 3 = 498.
            int count = getRealCount() <= 1 ? 0 : MAX_COUNT / 2 - MAX_COUNT / 2 % getRealCount();
            pager.setCurrentItem(count);
        }
    }

    public void attachPager(LoopViewPager pager) {
        this.pager = pager;
        resetPosition();
    }

    @Override
    public int getCount() {
        // With zero or one item there is no looping, and the pager holds exactly that many pages.
        return getRealCount() <= 1 ? getRealCount() : MAX_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions wrap onto the real list, e.g. 499 % 3 shows item 1.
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
