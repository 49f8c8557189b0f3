/*
 * Shows one ranking category as period sub tabs over a pager, where every page is a
 * RankRelationListFragment that differs only in its type value. Companion.create stores the
 * initial sub tab id, a source string and a serialized RankTab in the arguments. initParam reads
 * them back, along with the category's strategyUrl, and a saved state can replace the sub tab id.
 * On the first loadData the sub tab names fill the title view, the adapter is attached, and the
 * page matching subType is selected. Later selections update subType and report clicks.
 * showIntroduction reports a click and opens strategyUrl when it is set.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.databinding.ActivityRankDayBinding;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.TrackEventReporter;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteNavigator;
import unnamed.SystemBarUtil;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Serves as the title view's listener, so a tab picked by the user calls onTabSelected with a
 * pager position.
 */
@SourceDebugExtension("SMAP\nRankRelationFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RankRelationFragment.kt\ncom/wodi/who/nativegame/fragment/RankRelationFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,171:1\n1878#2,3:172\n*S KotlinDebug\n*F\n+ 1 RankRelationFragment.kt\ncom/wodi/who/nativegame/fragment/RankRelationFragment\n*L\n66#1:172,3\n*E\n")
public final class RankRelationFragment extends BaseMvvmFragment<ActivityRankDayBinding, CommonViewModel> implements RankSelectTitleView.TabSelectListener {
    /**
     * Holds the tabId of the selected sub tab, not a position; onSaveInstanceState saves it and
     * loadData maps it to a position.
     */
    public int subType;

    /**
     * Source string from the arguments, passed to every list page; it is empty when the key is
     * absent.
     */
    @Nullable
    public String source;

    /**
     * Ranking category with sub tabs, prefix, suffix and strategy address; while it is null,
     * loadData builds no pager.
     */
    @Nullable
    public RankTabBean.RankTab tab;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Shared by the arguments and the saved state, so both store subType under one key.
     */
    @NotNull
    public static final String KEY_SUB_TYPE = "key_sub_type";
    /**
     * These are tabId values; ids not listed here get type 8 pages and no click report.
     */
    public static final int TAB_TODAY = 0;
    public static final int TAB_YESTERDAY = 1;
    public static final int TAB_LAST_WEEK = 3;

    /**
     * Builds one RankRelationListFragment per sub tab, reading source, prefix and suffix from the
     * outer fragment when each page is built.
     */
    public final class SortViewPagerAdapter extends FragmentStatePagerAdapter {

        @Nullable
        public final List<RankTabBean.SubTab> tabs;

        public SortViewPagerAdapter(@Nullable FragmentManager fragmentManager, @Nullable List<? extends RankTabBean.SubTab> list) {
            // Behavior 1 resumes only the visible page; other kept pages stay at most started.
            super(fragmentManager, 1);
            Intrinsics.checkNotNull(fragmentManager);
            this.tabs = (List<RankTabBean.SubTab>) list;
        }

        @Override
        public int getCount() {
            List<RankTabBean.SubTab> list = this.tabs;
            // A null list makes the pager empty.
            return list != null ? list.size() : 0;
        }

        @Override
        @NotNull
        public Fragment getItem(int i) {
            List<RankTabBean.SubTab> list = this.tabs;
            String suffix = null;
            // Position i must be within tabs; a null list or sub tab leads to a null id and the
            // fallback branch.
            RankTabBean.SubTab subTab = list != null ? list.get(i) : null;
            Integer num = subTab != null ? subTab.tabId : null;
            // Nested checks test today, yesterday and last week in turn; the innermost branch
            // catches every other id, including null.
            int todayTabId = RankRelationFragment.TAB_TODAY;
            if (num == null || num.intValue() != todayTabId) {
                int yesterdayTabId = RankRelationFragment.TAB_YESTERDAY;
                if (num == null || num.intValue() != yesterdayTabId) {
                    int lastWeekTabId = RankRelationFragment.TAB_LAST_WEEK;
                    if (num == null || num.intValue() != lastWeekTabId) {
                        // Fallback for unmatched or null ids uses type 8, the same value as the
                        // today branch.
                        RankRelationListFragment.Companion companion = RankRelationListFragment.Companion;
                        String source = RankRelationFragment.access$getSource$p(RankRelationFragment.this);
                        int type = 8;
                        RankTabBean.RankTab tab = RankRelationFragment.this.getTab();
                        String prefix = null;
                        if (tab != null) {
                            prefix = tab.prefix;
                        }
                        RankTabBean.RankTab tab2 = RankRelationFragment.this.getTab();
                        if (tab2 != null) {
                            suffix = tab2.suffix;
                        }
                        return companion.newInstance(source, type, prefix, suffix);
                    }
                    // Last week (tabId 3) passes type 11.
                    RankRelationListFragment.Companion companion2 = RankRelationListFragment.Companion;
                    String source2 = RankRelationFragment.access$getSource$p(RankRelationFragment.this);
                    int type = 11;
                    RankTabBean.RankTab tab3 = RankRelationFragment.this.getTab();
                    String prefix = null;
                    if (tab3 != null) {
                        prefix = tab3.prefix;
                    }
                    RankTabBean.RankTab tab4 = RankRelationFragment.this.getTab();
                    if (tab4 != null) {
                        suffix = tab4.suffix;
                    }
                    return companion2.newInstance(source2, type, prefix, suffix);
                }
                // Yesterday (tabId 1) passes type 9.
                RankRelationListFragment.Companion companion3 = RankRelationListFragment.Companion;
                String source3 = RankRelationFragment.access$getSource$p(RankRelationFragment.this);
                int type = 9;
                RankTabBean.RankTab tab5 = RankRelationFragment.this.getTab();
                String prefix = null;
                if (tab5 != null) {
                    prefix = tab5.prefix;
                }
                RankTabBean.RankTab tab6 = RankRelationFragment.this.getTab();
                if (tab6 != null) {
                    suffix = tab6.suffix;
                }
                return companion3.newInstance(source3, type, prefix, suffix);
            }
            // Today (tabId 0) passes type 8; prefix and suffix are null when tab is null.
            RankRelationListFragment.Companion companion4 = RankRelationListFragment.Companion;
            String source4 = RankRelationFragment.access$getSource$p(RankRelationFragment.this);
            int type = 8;
            RankTabBean.RankTab tab7 = RankRelationFragment.this.getTab();
            String prefix = null;
            if (tab7 != null) {
                prefix = tab7.prefix;
            }
            RankTabBean.RankTab tab8 = RankRelationFragment.this.getTab();
            if (tab8 != null) {
                suffix = tab8.suffix;
            }
            RankRelationListFragment newInstance = companion4.newInstance(source4, type, prefix, suffix);
            return newInstance;
        }
    }

    /**
     * Called by the title view and by loadData for the first page, so the starting page is also
     * reported; i must index into tab.tabs.
     */
    @Override
    public void onTabSelected(int i) {
        String moduleName;
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((ActivityRankDayBinding) viewDataBinding).viewPager.setCurrentItem(i);
        // Example: with ids 0, 1 and 3 and i = 1, the pager shows page 1, subType becomes 1 and
        // the yesterday click is reported.
        RankTabBean.RankTab rankTab = this.tab;
        Integer num = null;
        if (rankTab != null) {
            List<RankTabBean.SubTab> list = rankTab.tabs;
            if (list != null) {
                RankTabBean.SubTab subTab = list.get(i);
                if (subTab != null) {
                    num = subTab.tabId;
                    // A null tabId keeps the previous subType, which is then what gets saved.
                    if (num != null) {
                        this.subType = num.intValue();
                    }
                }
            }
        }
        // Only ids 0, 1 and 3 are reported; other ids return after the page move.
        if (num == null || num.intValue() != TAB_TODAY) {
            int yesterdayTabId = TAB_YESTERDAY;
            if (num == null || num.intValue() != yesterdayTabId) {
                int lastWeekTabId = TAB_LAST_WEEK;
                if (num == null || num.intValue() != lastWeekTabId) {
                    return;
                }
                moduleName = "rank_qinmi";
                TrackEventReporter.reportModuleClick("rank", "last_week", moduleName);
                return;
            }
            moduleName = "rank_qinmi";
            TrackEventReporter.reportModuleClick("rank", "yesterday", moduleName);
            return;
        }
        moduleName = "rank_qinmi";
        TrackEventReporter.reportModuleClick("rank", "today", moduleName);
    }

    /**
     * Address opened by showIntroduction; it is copied from tab in initParam and stays null when
     * there is no tab.
     */
    @Nullable
    public String strategyUrl;

    @Override
    public int getContentViewId() {
        return R.layout.activity_rank_day;
    }

    @Override
    public void initLoading() {
    }

    /**
     * Reads the arguments and then the saved bundle, so after recreation the last selected id
     * replaces the creation id.
     */
    @Override
    public void initParam(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to 1, the yesterday id, when the creator gave no sub type.
            this.subType = arguments.getInt(KEY_SUB_TYPE, 1);
            this.source = arguments.getString("source", "");
            this.tab = (RankTabBean.RankTab) arguments.getSerializable("tab");
            // Read once here, so a later setTab does not change strategyUrl.
            this.strategyUrl = this.tab != null ? this.tab.strategyUrl : null;
        }
        // A restored state overrides the sub type passed in the arguments
        if (bundle != null) {
            // Without the key in the saved bundle, getInt yields 0, the today id.
            this.subType = bundle.getInt(KEY_SUB_TYPE);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Gives this fragment to the layout's data binding variable.
     */
    @Override
    public void initViewObservable() {
        this.binding.setRelationFragment(this);
    }

    /**
     * Builds the title and pager only on the first load; repeat loads do nothing.
     */
    @Override
    public void loadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            RankTabBean.RankTab rankTab = this.tab;
            if (rankTab != null) {
                List<RankTabBean.SubTab> list = rankTab.tabs;
                if (list != null) {
                    // One pass gathers title labels and finds the start position.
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
                        // The search keeps going after a match, so the last duplicate id wins;
                        // with no match the pager starts at 0. Example: subType 1 with ids 0, 1
                        // and 3 gives startPosition 1.
                        if (this.subType == subTab.tabId) {
                            startPosition = i;
                        }
                        i = nextIndex;
                    }
                    RankTabBean.RankTab rankTab2 = this.tab;
                    // Reads tab.tabs again instead of the local list; it is the same list, already
                    // known to be non-null here.
                    SortViewPagerAdapter sortViewPagerAdapter = new SortViewPagerAdapter(getChildFragmentManager(), rankTab2 != null ? rankTab2.tabs : null);
                    RankTabBean.RankTab rankTab3 = this.tab;
                    List<RankTabBean.SubTab> list3;
                    // The offscreen limit equals the sub tab count, so created pages are kept
                    // while swiping between them.
                    ViewDataBinding viewDataBinding = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    ((ActivityRankDayBinding) viewDataBinding).viewPager.setOffscreenPageLimit((rankTab3 == null || (list3 = rankTab3.tabs) == null) ? 0 : list3.size());
                    ViewDataBinding viewDataBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    ((ActivityRankDayBinding) viewDataBinding2).viewPager.setAdapter(sortViewPagerAdapter);
                    ViewDataBinding viewDataBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    ((ActivityRankDayBinding) viewDataBinding3).viewPager.setShouldIntercept(true);
                    // Called after setAdapter so the page exists, and before the listener is
                    // attached.
                    onTabSelected(startPosition);
                    ViewDataBinding viewDataBinding4 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding4);
                    ((ActivityRankDayBinding) viewDataBinding4).selectTitleView.setOnCheckedChangeListener(this);
                    // Labels follow list order, so each title index matches its pager position.
                    ViewDataBinding viewDataBinding5 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding5);
                    ((ActivityRankDayBinding) viewDataBinding5).selectTitleView.setTitleContent(Arrays.copyOf(strArr, size));
                    ViewDataBinding viewDataBinding6 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding6);
                    ((ActivityRankDayBinding) viewDataBinding6).selectTitleView.setTitleSelected(startPosition);
                }
            }
        }
    }

    /**
     * Saves subType before the base class state, for initParam to restore.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putInt(KEY_SUB_TYPE, this.subType);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Sets the root and selected tab backgrounds, and pads contentLayout for the status bar.
     */
    @Override
    public void setupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityRankDayBinding activityRankDayBinding = this.binding;
        if (activityRankDayBinding != null) {
            View root = activityRankDayBinding.getRoot();
            if (root != null) {
                root.setBackgroundResource(R.drawable.rank_bg_relation);
            }
        }
        this.binding.selectTitleView.setTabSelectBg(R.drawable.rank_bg_relation_tab);
        ActivityRankDayBinding activityRankDayBinding2 = this.binding;
        SystemBarUtil.addStatusBarPadding(activityRankDayBinding2 != null ? activityRankDayBinding2.contentLayout : null);
    }

    /**
     * The adapter calls this on every page build to read prefix and suffix.
     */
    @Nullable
    public final RankTabBean.RankTab getTab() {
        return this.tab;
    }

    public final void setTab(@Nullable RankTabBean.RankTab rankTab) {
        this.tab = rankTab;
    }

    /**
     * The click is reported even when strategyUrl is empty or null; navigation happens only when
     * it has text.
     */
    public final void showIntroduction() {
        TrackEventReporter.reportModuleClick("rank", "introduction", "rank_qinmi");
        if (!TextUtils.isEmpty(this.strategyUrl)) {
            RouteNavigator.navigate(getContext(), this.strategyUrl);
        }
    }

    // Accessor for the source, used by the pager adapter
    public static final String access$getSource$p(RankRelationFragment rankRelationFragment) {
        return rankRelationFragment.source;
    }

    /**
     * Factory holder; the DefaultConstructorMarker constructor only calls the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the sub tab id, source and tab as arguments, so they are still there after
         * recreation; a null tab fails the checkNotNullParameter check.
         */
        @NotNull
        @JvmStatic
        public final RankRelationFragment create(int i, @Nullable String pageSource, @NotNull RankTabBean.RankTab rankTab) {
            Intrinsics.checkNotNullParameter(rankTab, "tab");
            Bundle bundle = new Bundle();
            bundle.putInt(RankRelationFragment.KEY_SUB_TYPE, i);
            bundle.putString("source", pageSource);
            bundle.putSerializable("tab", rankTab);
            RankRelationFragment rankRelationFragment = new RankRelationFragment();
            rankRelationFragment.setArguments(bundle);
            return rankRelationFragment;
        }
    }

    /**
     * Static entry point delegating to Companion.create.
     */
    @JvmStatic
    @NotNull
    public static final RankRelationFragment newInstance(int i, @Nullable String pageSource, @NotNull RankTabBean.RankTab rankTab) {
        return Companion.create(i, pageSource, rankTab);
    }
}
