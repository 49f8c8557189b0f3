package com.zalvotec.core.gift.core.view.recyclerview;

/**
 * The gift panel's paged grid layout manager. Only its page listener is written so far (GiftPanelPageChangeView, the
 * page dots, listens with it); the pager itself is not written yet.
 */
public class PagerGridLayoutManager {

    public interface PageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
