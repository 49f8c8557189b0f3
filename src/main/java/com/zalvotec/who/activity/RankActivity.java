/*
 * Shows three ranking pages in a swipeable pager, with a segmented radio group above it that jumps
 * between them. onCreate inflates the layout, binds views through ButterKnife, styles the toolbar
 * and then wires up the pager. The nested adapter builds the page fragments and also listens to
 * page changes, keeping each fragment it creates so that a page can be refreshed when it becomes
 * selected. Radio checks move the pager; the pager does not set the radio group.
 */
package com.zalvotec.who.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.R;
import com.zalvotec.who.fragment.FlowerKingFragment;
import com.zalvotec.who.fragment.RealTimeSortFragment;
import com.zalvotec.who.fragment.YestodySortFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RankActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, RealTimeSortFragment.OnFragmentInteractionListener, YestodySortFragment.OnFragmentInteractionListener {
    /**
     * Page indices used by the adapter; PAGE_COUNT has to match the number of positions getItem
     * handles.
     */
    public static final int PAGE_REALTIME = 0;
    public static final int PAGE_YESTERDAY = 1;
    public static final int PAGE_HISTORY = 2;
    public static final int PAGE_COUNT = 3;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;

    @InjectView(R.id.sort_type)
    SegmentedGroup segmentedGroup;

    SortViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_page);
        // Injection must follow setContentView, because it looks the views up in the inflated
        // layout, and the init steps below use the injected fields.
        ButterKnife.inject(this);

        setupToolbar();
        initActionBar();
        initViewPager();
    }


    private void initActionBar() {
        setTitle(getResources().getString(R.string.sort_title));
        setTitleTextColorRes(R.color.white);
        setNavigationIcon(R.drawable.rank_back_icon);
        bindNavigation(this);
        setToolbarBackgroundColor(getResources().getColor(R.color.color_343043));
    }


    private void initViewPager() {
        pagerAdapter = new SortViewPagerAdapter(getSupportFragmentManager());
        viewPager.setOnPageChangeListener(pagerAdapter);
        // A limit of 3 on a 3-page pager keeps every page within range of the current one, so all
        // three fragments are built and kept.
        viewPager.setOffscreenPageLimit(PAGE_COUNT);
        viewPager.setAdapter(pagerAdapter);
        // Starts on page 1, PAGE_YESTERDAY.
        viewPager.setCurrentItem(1);
        segmentedGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onFragmentInteraction(String id) {

    }

    /**
     * Being static, the adapter holds no reference to the activity; it caches the fragments it
     * creates so that onPageSelected can reach them.
     */
    public static class SortViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        private RealTimeSortFragment realTimeFragment;
        private YestodySortFragment yesterdayFragment;
        private FlowerKingFragment flowerKingFragment;
        public SortViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any position outside 0 to 2.
            Fragment fragment = null;
            switch (position) {
                case PAGE_REALTIME:
                    // Each page's fragment is created on the first call and reused on later calls.
                    if (realTimeFragment == null) realTimeFragment = RealTimeSortFragment.newInstance();
                    fragment = realTimeFragment;
                    break;
                case PAGE_YESTERDAY:
                    if (yesterdayFragment == null) yesterdayFragment = new YestodySortFragment();
                    fragment = yesterdayFragment;
                    break;
                case PAGE_HISTORY:
                    if (flowerKingFragment == null) flowerKingFragment = FlowerKingFragment.inject();
                    fragment = flowerKingFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A null field means getItem has not yet built that page, so there is nothing to
            // refresh and the call is skipped.
            if (position == PAGE_REALTIME) {
                if (realTimeFragment != null) realTimeFragment.refresh();
            } else if (position == PAGE_YESTERDAY) {
                if (yesterdayFragment != null) yesterdayFragment.refresh();
            }else if(position ==PAGE_HISTORY){
                if (flowerKingFragment != null) flowerKingFragment.initComponent();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button to its page: realtime to 0, yesterday to 1, history to 2.
        switch (checkedId){
            case R.id.realtime_sort:
                viewPager.setCurrentItem(0);
                break;
            case R.id.yestoday_sort:
                viewPager.setCurrentItem(1);
                break;
            case R.id.history_sort:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
