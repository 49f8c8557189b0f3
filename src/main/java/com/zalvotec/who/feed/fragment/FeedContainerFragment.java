/*
 * Hosts one feed page per child tab inside a ViewPager with a sliding tab strip. newInstance packs
 * the tab settings into the arguments and keeps the shared RecycledViewPool as a plain field;
 * initParam reads the settings back and creates a pool if none is set. setupView builds one child
 * fragment per child tab, passes them all the same pool, and wires the pager, strip and initial
 * selection. currentPosition starts at the last tab flagged selected and then follows selections
 * reported to onFinish.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedTabModel;
import com.zalvotec.who.feed.databinding.FragmentFeedContainerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectListeners;

/**
 * 动态页一级tab的容器Fragment，每个子tab一个信息流页面
 */
public class FeedContainerFragment extends BaseMvvmFragment<FragmentFeedContainerBinding, BaseMvvmViewModel>
        implements TabSelectListeners {

    /**
     * Filled from the arguments by initParam; before that they hold Java defaults.
     */
    public int tabKey;
    public String tabName;
    public int flushType;
    public String sourceName;
    public String url;
    /**
     * Replaced in initParam when the arguments carry a list; this empty default means setupView
     * builds no pages if there are no arguments.
     */
    public List<FeedTabModel> childTabs = new ArrayList<>();
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Parallel to titles: entry i of both lists belongs to childTabs entry i, and the pager
     * adapter reads them by position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public int currentPosition = 0;

    public static FeedContainerFragment newInstance(int tabKey, String name, int flushType, String sourceName, String url,
                                                    List<FeedTabModel> childTabs, RecyclerView.RecycledViewPool recycledViewPool) {
        FeedContainerFragment fragment = new FeedContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabKey", tabKey);
        bundle.putString("name", name);
        bundle.putInt("flushType", flushType);
        bundle.putString("sourceName", sourceName);
        bundle.putString("url", url);
        // Copies into a new ArrayList so the stored value is serializable whatever List was
        // passed, and turns null into an empty list so initParam finds a list either way.
        bundle.putSerializable("childTabs", childTabs == null ? new ArrayList<FeedTabModel>() : new ArrayList<>(childTabs));
        fragment.setArguments(bundle);
        // 复用池不能放进Bundle，直接持有
        fragment.recycledViewPool = recycledViewPool;
        return fragment;
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabKey = arguments.getInt("tabKey");
            tabName = arguments.getString("name");
            flushType = arguments.getInt("flushType");
            sourceName = arguments.getString("sourceName");
            url = arguments.getString("url");
            Serializable tabs = arguments.getSerializable("childTabs");
            // The instanceof check skips a missing entry; the cast to List of FeedTabModel is
            // unchecked, so element types are not verified here.
            if (tabs instanceof List) {
                childTabs = (List<FeedTabModel>) tabs;
            }
        }
        // The pool is not in the arguments, so when the system recreates this fragment the field
        // is null and a new pool, shared with no other container, is made here.
        if (recycledViewPool == null) {
            recycledViewPool = new RecyclerView.RecycledViewPool();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_feed_container;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // Clears both lists first so a second setupView call rebuilds the pages instead of
        // appending duplicates.
        fragments.clear();
        titles.clear();
        // 子tab的页面类型与ExploreFragment一级tab相同：1朋友圈 2广场 3关注，其他有url的为通用信息流
        for (int i = 0; i < childTabs.size(); i++) {
            FeedTabModel tab = childTabs.get(i);
            Fragment fragment;
            // For example, a tab with tabKey 2 and flushType 3 becomes a SquareFragment with
            // LATEST and flushType 3, while any key other than 1, 2 or 3 becomes a FeedFragment
            // built from the tab's own url, name and settings.
            if (tab.tabKey == 1) {
                fragment = TimelineFragment.newInstanceWithPool(false, recycledViewPool);
            } else if (tab.tabKey == 2) {
                fragment = SquareFragment.newInstance(SquareFragment.LOADTYPE.LATEST, 1, tab.flushType, recycledViewPool);
            } else if (tab.tabKey == 3) {
                fragment = AttentionFeedFragment.newInstance(tab.flushType, recycledViewPool);
            } else {
                fragment = FeedFragment.newInstance(tab.tabKey, tab.name, tab.url, tab.flushType, tab.sourceName, tab.extInfo, recycledViewPool);
            }
            // If several tabs have selected == 1 the last one wins; if none do, currentPosition
            // keeps its earlier value, 0 at first.
            if (tab.selected == 1) {
                currentPosition = i;
            }
            fragments.add(fragment);
            // A null or empty name becomes "", so the strip and getPageTitle get no null titles.
            titles.add(TextUtils.isEmpty(tab.name) ? "" : tab.name);
        }
        // Pages are built before this check, so with a null binding the lists are still filled but
        // no adapter is attached.
        if (binding == null || fragments.isEmpty()) {
            return;
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; getItem
        // returns the prebuilt instances from fragments, so the same fragment object backs each
        // position.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps every page's view once created; with 4 child tabs
        // all 4 stay, so switching tabs does not tear their views down.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        // The strip gets the same titles as the adapter, in the same order.
        binding.slidingTab.setViewPager(binding.viewpager, titles.toArray(new String[0]));
        binding.slidingTab.setOnTabSelectListener(this);
        // Selects the initial page last, after the adapter exists; with currentPosition 2 the
        // third child tab opens first.
        binding.viewpager.setCurrentItem(currentPosition);
    }

    /**
     * 当前选中的子tab下标，对应childTabs
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * SlidingTabLayout: onFinish为选中tab，onTick为重复点击
     */
    @Override
    public void onFinish(int position) {
        // Keeps getCurrentPosition in step with taps on the strip.
        currentPosition = position;
    }

    @Override
    public void onTick(int position) {
    }
}
