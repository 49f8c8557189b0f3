/*
 * Shows one ranking category as a row of period sub tabs above a pager, with one ranking page for
 * each sub tab. Companion.create stores the initial sub tab id, a source string and a serialized
 * RankTab in the arguments. initParam reads them back, and a saved state can replace the sub tab
 * id. On the first loadData the sub tab names fill the title view, the adapter is attached, and
 * the page whose tabId equals subType is selected. Each selection after that moves the pager,
 * stores the tab id in subType for onSaveInstanceState, and reports a click for the today,
 * yesterday and last week ids.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.databinding.ActivityRankMoneyBinding;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.TrackEventReporter;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SystemBarUtil;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Registered below as the title view's listener, so a tab picked by the user arrives at
 * onTabSelected with a pager position.
 */
@SourceDebugExtension("SMAP\nRankMoneyFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RankMoneyFragment.kt\ncom/wodi/who/nativegame/fragment/RankMoneyFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,155:1\n1878#2,3:156\n*S KotlinDebug\n*F\n+ 1 RankMoneyFragment.kt\ncom/wodi/who/nativegame/fragment/RankMoneyFragment\n*L\n65#1:156,3\n*E\n")
public final class RankMoneyFragment extends BaseMvvmFragment<ActivityRankMoneyBinding, CommonViewModel> implements RankSelectTitleView.TabSelectListener {
    /**
     * Bundle key used by both the arguments and the saved state, so subType travels under the same
     * name in both.
     */
    @NotNull
    public static final String KEY_SUB_TYPE = "key_sub_type";
    /**
     * Page source string from the arguments, passed unchanged to every child ranking page; it is
     * an empty string when the argument key is absent.
     */
    @Nullable
    public String source;

    /**
     * Ranking category that holds the sub tab list, prefix and suffix; it stays null until
     * initParam reads it, and while it is null loadData builds nothing.
     */
    @Nullable
    public RankTabBean.RankTab tab;
    /**
     * Holds the tabId of the selected sub tab, not a pager position; loadData turns it into a
     * position by searching the sub tabs.
     */
    public int subType;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * These are tabId values, not positions; any other id takes the fallback branch in getItem and
     * reports nothing in onTabSelected.
     */
    public static final int TAB_TODAY = 0;
    public static final int TAB_YESTERDAY = 1;
    public static final int TAB_LAST_WEEK = 3;

    /**
     * Creates one child fragment per sub tab. It reads the source, prefix and suffix from the
     * outer fragment each time a page is built, so a change to tab after attaching affects only
     * pages built later.
     */
    public final class SortViewPagerAdapter extends FragmentStatePagerAdapter {

        @Nullable
        public final List<RankTabBean.SubTab> tabs;

        public SortViewPagerAdapter(@Nullable FragmentManager fragmentManager, @Nullable List<? extends RankTabBean.SubTab> list) {
            // Behavior 1 resumes only the current page; pages kept off screen go no further than
            // started.
            super(fragmentManager, 1);
            Intrinsics.checkNotNull(fragmentManager);
            this.tabs = (List<RankTabBean.SubTab>) list;
        }

        @Override
        public int getCount() {
            List<RankTabBean.SubTab> list = this.tabs;
            // A null list gives an empty pager instead of an error.
            return list != null ? list.size() : 0;
        }

        @Override
        @NotNull
        public Fragment getItem(int i) {
            String todayPrefix;
            String unknownTabPrefix;
            String todaySuffix;
            String yesterdayPrefix;
            String lastWeekPrefix;
            List<RankTabBean.SubTab> list = this.tabs;
            String suffix = null;
            // Position i must be within tabs; a null list gives a null sub tab and a null id,
            // which reach the innermost fallback branch.
            RankTabBean.SubTab subTab = list != null ? list.get(i) : null;
            Integer num = subTab != null ? subTab.tabId : null;
            // Checks run nested in the order today, yesterday, last week; anything else, including
            // a null tabId, ends in the innermost branch.
            int todayTabId = RankMoneyFragment.TAB_TODAY;
            if (num == null || num.intValue() != todayTabId) {
                int yesterdayTabId = RankMoneyFragment.TAB_YESTERDAY;
                if (num == null || num.intValue() != yesterdayTabId) {
                    int lastWeekTabId = RankMoneyFragment.TAB_LAST_WEEK;
                    if (num == null || num.intValue() != lastWeekTabId) {
                        // Fallback for unmatched or missing ids: it builds the same page class
                        // with the same type value, 4, as the today branch.
                        RealTimeRankFragment.Companion companion = RealTimeRankFragment.Companion;
                        String source = RankMoneyFragment.access$getSource$p(RankMoneyFragment.this);
                        int type = 4;
                        RankTabBean.RankTab rankTab = RankMoneyFragment.this.getRankTab();
                        if (rankTab != null) {
                            unknownTabPrefix = rankTab.prefix;
                        } else {
                            unknownTabPrefix = null;
                        }
                        RankTabBean.RankTab suffixTab = RankMoneyFragment.this.getRankTab();
                        if (suffixTab != null) {
                            suffix = suffixTab.suffix;
                        }
                        return companion.newInstance(source, type, unknownTabPrefix, suffix);
                    }
                    // Last week (tabId 3) builds a LastCircleFragment with type 7; this
                    // newInstance takes the type before the source, the reverse of
                    // RealTimeRankFragment's order.
                    LastCircleFragment.Companion companion = LastCircleFragment.COMPANION;
                    String pageSource = RankMoneyFragment.access$getSource$p(RankMoneyFragment.this);
                    int type = 7;
                    RankTabBean.RankTab rankTab = RankMoneyFragment.this.getRankTab();
                    if (rankTab != null) {
                        lastWeekPrefix = rankTab.prefix;
                    } else {
                        lastWeekPrefix = null;
                    }
                    RankTabBean.RankTab suffixTab = RankMoneyFragment.this.getRankTab();
                    if (suffixTab != null) {
                        suffix = suffixTab.suffix;
                    }
                    return companion.newInstance(type, pageSource, lastWeekPrefix, suffix);
                }
                // Yesterday (tabId 1) builds a LastCircleFragment with type 5, using the same
                // argument order as the last week branch.
                LastCircleFragment.Companion companion = LastCircleFragment.COMPANION;
                String pageSource = RankMoneyFragment.access$getSource$p(RankMoneyFragment.this);
                int type = 5;
                RankTabBean.RankTab rankTab = RankMoneyFragment.this.getRankTab();
                if (rankTab != null) {
                    yesterdayPrefix = rankTab.prefix;
                } else {
                    yesterdayPrefix = null;
                }
                RankTabBean.RankTab suffixTab = RankMoneyFragment.this.getRankTab();
                if (suffixTab != null) {
                    suffix = suffixTab.suffix;
                }
                return companion.newInstance(type, pageSource, yesterdayPrefix, suffix);
            }
            // Today (tabId 0) builds a RealTimeRankFragment with type 4, passing the category
            // prefix and suffix, which are null when tab is null.
            RealTimeRankFragment.Companion companion = RealTimeRankFragment.Companion;
            String pageSource = RankMoneyFragment.access$getSource$p(RankMoneyFragment.this);
            int type = 4;
            RankTabBean.RankTab rankTab = RankMoneyFragment.this.getRankTab();
            if (rankTab != null) {
                todayPrefix = rankTab.prefix;
            } else {
                todayPrefix = null;
            }
            RankTabBean.RankTab suffixTab = RankMoneyFragment.this.getRankTab();
            if (suffixTab != null) {
                todaySuffix = suffixTab.suffix;
            } else {
                todaySuffix = null;
            }
            RealTimeRankFragment newInstance = companion.newInstance(pageSource, type, todayPrefix, todaySuffix);
            return newInstance;
        }
    }

    /**
     * Called by the title view when the user picks a tab and by loadData for the first page, so
     * the starting page is reported too; i must be a valid index into tab.tabs.
     */
    @Override
    public void onTabSelected(int i) {
        String moduleName;
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((ActivityRankMoneyBinding) viewDataBinding).viewPager.setCurrentItem(i);
        // Example: with tabs whose ids are 0, 1 and 3 and i = 2, the pager moves to page 2,
        // subType becomes 3 and the last week click is reported.
        RankTabBean.RankTab rankTab = this.tab;
        Integer num = null;
        if (rankTab != null) {
            List<RankTabBean.SubTab> list = rankTab.tabs;
            if (list != null) {
                RankTabBean.SubTab subTab = list.get(i);
                if (subTab != null) {
                    num = subTab.tabId;
                    // A null tabId leaves subType unchanged, so the saved state keeps the previous
                    // id.
                    if (num != null) {
                        this.subType = num.intValue();
                    }
                }
            }
        }
        // Only ids 0, 1 and 3 lead to a report; any other id, or a missing tab list, returns after
        // the pager has moved.
        if (num == null || num.intValue() != TAB_TODAY) {
            int yesterdayTabId = TAB_YESTERDAY;
            if (num == null || num.intValue() != yesterdayTabId) {
                int lastWeekTabId = TAB_LAST_WEEK;
                if (num == null || num.intValue() != lastWeekTabId) {
                    return;
                }
                moduleName = "rank_caifu";
                TrackEventReporter.reportModuleClick("rank", "last_week", moduleName);
                return;
            }
            moduleName = "rank_caifu";
            TrackEventReporter.reportModuleClick("rank", "yesterday", moduleName);
            return;
        }
        moduleName = "rank_caifu";
        TrackEventReporter.reportModuleClick("rank", "today", moduleName);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_rank_money;
    }

    @Override
    public void initLoading() {
    }

    /**
     * Arguments are read first and the saved bundle second, so after recreation the last selected
     * sub tab wins over the one given at creation.
     */
    @Override
    public void initParam(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 1, the yesterday id, when the creator supplied no sub type.
            this.subType = arguments.getInt(KEY_SUB_TYPE, 1);
            this.source = arguments.getString("source", "");
            // Yields null when no tab was stored, and loadData then does nothing.
            this.tab = (RankTabBean.RankTab) arguments.getSerializable("tab");
        }
        // A restored state overrides the sub type passed in the arguments
        if (bundle != null) {
            // getInt without a default returns 0, the today id, if the saved bundle lacks the key.
            this.subType = bundle.getInt(KEY_SUB_TYPE);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Only the first load builds the title and pager; later loads leave the existing pages alone.
     */
    @Override
    public void loadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            RankTabBean.RankTab rankTab = this.tab;
            if (rankTab != null) {
                List<RankTabBean.SubTab> list = rankTab.tabs;
                if (list != null) {
                    // One pass collects the title labels and finds the start position.
                    int size = list.size();
                    int i = 0;
                    String[] strArr = new String[size];
                    int startPosition = 0;
                    for (Object next : list) {
                        int nextIndex = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        RankTabBean.SubTab subTab = (RankTabBean.SubTab) next;
                        strArr[i] = subTab.tabName;
                        // The loop does not stop at a match, so with duplicate ids the last one
                        // wins; if nothing matches, position 0 is used. Example: subType 3 with
                        // ids 0, 1 and 3 gives startPosition 2.
                        if (this.subType == subTab.tabId) {
                            startPosition = i;
                        }
                        i = nextIndex;
                    }
                    // Uses the child fragment manager, so the page fragments are owned by this
                    // fragment.
                    SortViewPagerAdapter sortViewPagerAdapter = new SortViewPagerAdapter(getChildFragmentManager(), list);
                    // Passes the sub tab count as the offscreen limit, so pages already created
                    // are kept while swiping between sub tabs.
                    ViewDataBinding viewDataBinding = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    ((ActivityRankMoneyBinding) viewDataBinding).viewPager.setOffscreenPageLimit(list.size());
                    ViewDataBinding viewDataBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    ((ActivityRankMoneyBinding) viewDataBinding2).viewPager.setAdapter(sortViewPagerAdapter);
                    ViewDataBinding viewDataBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    ((ActivityRankMoneyBinding) viewDataBinding3).viewPager.setShouldIntercept(true);
                    // Runs before the listener is attached and after the adapter is set, so the
                    // pager has a page at startPosition to move to.
                    onTabSelected(startPosition);
                    ViewDataBinding viewDataBinding4 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding4);
                    ((ActivityRankMoneyBinding) viewDataBinding4).rankTitle.setOnCheckedChangeListener(this);
                    // Labels are in list order, so a title index and a pager position name the
                    // same sub tab.
                    ViewDataBinding viewDataBinding5 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding5);
                    ((ActivityRankMoneyBinding) viewDataBinding5).rankTitle.setTitleContent(Arrays.copyOf(strArr, size));
                    ViewDataBinding viewDataBinding6 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding6);
                    ((ActivityRankMoneyBinding) viewDataBinding6).rankTitle.setTitleSelected(startPosition);
                }
            }
        }
    }

    /**
     * Writes the selected tab id before the base class saves, for initParam to read back after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putInt(KEY_SUB_TYPE, this.subType);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Sets the root background and the selected tab background, then adds status bar padding to
     * rootLayout.
     */
    @Override
    public void setupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityRankMoneyBinding activityRankMoneyBinding = this.binding;
        if (activityRankMoneyBinding != null) {
            View root = activityRankMoneyBinding.getRoot();
            if (root != null) {
                root.setBackgroundResource(R.drawable.rank_bg_money);
            }
        }
        this.binding.rankTitle.setTabSelectBg(R.drawable.rank_bg_money_tab);
        ActivityRankMoneyBinding activityRankMoneyBinding2 = this.binding;
        SystemBarUtil.addStatusBarPadding(activityRankMoneyBinding2 != null ? activityRankMoneyBinding2.rootLayout : null);
    }

    /**
     * The adapter reads this each time it builds a page, to get the prefix and suffix.
     */
    @Nullable
    public final RankTabBean.RankTab getRankTab() {
        return this.tab;
    }

    public final void setRankTab(@Nullable RankTabBean.RankTab rankTab) {
        this.tab = rankTab;
    }

    // Accessor for the source, used by the pager adapter
    public static final String access$getSource$p(RankMoneyFragment rankMoneyFragment) {
        return rankMoneyFragment.source;
    }

    /**
     * Holds the factory; the DefaultConstructorMarker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the sub tab id, source and tab into the arguments so they are still there after
         * recreation; a null tab makes checkNotNullParameter throw.
         */
        @NotNull
        @JvmStatic
        public final RankMoneyFragment create(int i, @Nullable String pageSource, @NotNull RankTabBean.RankTab rankTab) {
            Intrinsics.checkNotNullParameter(rankTab, "tab");
            Bundle bundle = new Bundle();
            bundle.putInt(RankMoneyFragment.KEY_SUB_TYPE, i);
            bundle.putString("source", pageSource);
            bundle.putSerializable("tab", rankTab);
            RankMoneyFragment rankMoneyFragment = new RankMoneyFragment();
            rankMoneyFragment.setArguments(bundle);
            return rankMoneyFragment;
        }
    }

    /**
     * Static entry point that only delegates to Companion.create.
     */
    @JvmStatic
    @NotNull
    public static final RankMoneyFragment newInstance(int i, @Nullable String pageSource, @NotNull RankTabBean.RankTab rankTab) {
        return Companion.create(i, pageSource, rankTab);
    }
}
