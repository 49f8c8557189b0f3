/*
 * Hosts a ranking screen made of an optional auto-playing banner and a title strip above a pager
 * of ranking pages. Arguments from the companion factory are read in initParam, and on first load
 * loadData builds the banner and one page per sub-tab. The selected sub-tab's tabId is kept in
 * subType, which picks the opening page, survives recreation through the saved state and decides
 * the click report sent on each selection. Each page is a RealTimeRankFragment or
 * LastCircleFragment chosen by tabId and given the shared source, prefix and suffix.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.databinding.ActivityRankFlowerBinding;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TrackEventReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.SystemBarUtil;

@SourceDebugExtension({"SMAP\nRankFlowerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RankFlowerFragment.kt\ncom/wodi/who/nativegame/fragment/RankFlowerFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,222:1\n260#2:223\n260#2:224\n1878#3,3:225\n*S KotlinDebug\n*F\n+ 1 RankFlowerFragment.kt\ncom/wodi/who/nativegame/fragment/RankFlowerFragment\n*L\n95#1:223\n102#1:224\n113#1:225,3\n*E\n"})
public final class RankFlowerFragment extends BaseMvvmFragment<ActivityRankFlowerBinding, CommonViewModel> implements RankSelectTitleView.TabSelectListener {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String KEY_SUB_TYPE = "key_sub_type";
    // These four constants match the tabId values handled by getItem and onTabSelected, which
    // report 0 as today, 1 as yesterday, 2 as week and 3 as last_week.
    public static final int TAB_LAST_WEEK = 3;
    public static final int TAB_TODAY = 0;
    public static final int TAB_WEEK = 2;
    public static final int TAB_YESTERDAY = 1;
    // Copied from rankTab.bannerList in initParam; loadData reads it only on its first load.
    @Nullable
    public ArrayList<RankTabBean.Banner> bannerList;

    @Nullable
    public RankTabBean.RankTab rankTab;

    @Nullable
    public String source;

    // Holds a tabId rather than a pager index, unless the selected sub-tab has no tabId; it
    // defaults to 1 when the arguments lack it.
    public int subType;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        @JvmStatic
        public final RankFlowerFragment newInstance(int subType, @Nullable String source, @NotNull RankTabBean.RankTab rankTab) {
            Intrinsics.checkNotNullParameter(rankTab, "tab");
            Bundle data = new Bundle();
            data.putInt(RankFlowerFragment.KEY_SUB_TYPE, subType);
            data.putString("source", source);
            data.putSerializable("tab", rankTab);
            RankFlowerFragment fragment = new RankFlowerFragment();
            fragment.setArguments(data);
            return fragment;
        }
    }

    public final class SortViewPagerAdapter extends FragmentStatePagerAdapter {

        @Nullable
        public final List<RankTabBean.SubTab> tabs;

        public SortViewPagerAdapter(@Nullable FragmentManager manager, @Nullable List<? extends RankTabBean.SubTab> tabs) {
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the
            // visible page is resumed and the others are held at started.
            super(manager, 1);
            Intrinsics.checkNotNull(manager);
            this.tabs = (List<RankTabBean.SubTab>) tabs;
        }

        @Override
        public int getCount() {
            // A null tab list gives an empty pager.
            List<RankTabBean.SubTab> list = this.tabs;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            RankTabBean.SubTab subTab;
            Integer numValueOf;
            RealTimeRankFragment.Companion companion;
            String source;
            RankTabBean.RankTab rankTab;
            String prefix;
            RankTabBean.RankTab suffixTab;
            String suffix;
            LastCircleFragment.Companion lastCircleCompanion;
            String lastCircleSource;
            RankTabBean.RankTab lastCirclePrefixTab;
            String lastCirclePrefix;
            RankTabBean.RankTab lastCircleSuffixTab;
            String lastCircleSuffix;
            LastCircleFragment.Companion weekCompanion;
            String weekSource;
            RankTabBean.RankTab weekPrefixTab;
            String weekPrefix;
            RankTabBean.RankTab weekSuffixTab;
            String weekSuffix;
            // Maps the sub-tab's tabId to a page: 0 gives a RealTimeRankFragment with 0, 1 a
            // LastCircleFragment with 1, 2 a LastCircleFragment with 3, and 3 a LastCircleFragment
            // with 2. A missing or other tabId falls back to the RealTimeRankFragment page, so
            // every position yields a fragment.
            List<RankTabBean.SubTab> list = this.tabs;
            if (list != null) {
                subTab = list.get(position);
            } else {
                subTab = null;
            }
            if (subTab != null) {
                numValueOf = subTab.tabId;
            } else {
                numValueOf = null;
            }
            if (numValueOf == null || numValueOf.intValue() != 0) {
                if (numValueOf == null || numValueOf.intValue() != 1) {
                    if (numValueOf == null || numValueOf.intValue() != 2) {
                        if (numValueOf != null && numValueOf.intValue() == 3) {
                            lastCircleCompanion = LastCircleFragment.COMPANION;
                            lastCircleSource = RankFlowerFragment.this.source;
                            lastCirclePrefixTab = RankFlowerFragment.this.getRankTab();
                            lastCirclePrefix = lastCirclePrefixTab != null ? lastCirclePrefixTab.prefix : null;
                            lastCircleSuffixTab = RankFlowerFragment.this.getRankTab();
                            lastCircleSuffix = lastCircleSuffixTab != null ? lastCircleSuffixTab.suffix : null;
                            return lastCircleCompanion.newInstance(2, lastCircleSource, lastCirclePrefix, lastCircleSuffix);
                        }
                        companion = RealTimeRankFragment.Companion;
                        source = RankFlowerFragment.this.source;
                        rankTab = RankFlowerFragment.this.getRankTab();
                        prefix = rankTab != null ? rankTab.prefix : null;
                        suffixTab = RankFlowerFragment.this.getRankTab();
                        suffix = suffixTab != null ? suffixTab.suffix : null;
                        return companion.newInstance(source, 0, prefix, suffix);
                    }
                    weekCompanion = LastCircleFragment.COMPANION;
                    weekSource = RankFlowerFragment.this.source;
                    weekPrefixTab = RankFlowerFragment.this.getRankTab();
                    weekPrefix = weekPrefixTab != null ? weekPrefixTab.prefix : null;
                    weekSuffixTab = RankFlowerFragment.this.getRankTab();
                    weekSuffix = weekSuffixTab != null ? weekSuffixTab.suffix : null;
                    return weekCompanion.newInstance(3, weekSource, weekPrefix, weekSuffix);
                }
                lastCircleCompanion = LastCircleFragment.COMPANION;
                lastCircleSource = RankFlowerFragment.this.source;
                lastCirclePrefixTab = RankFlowerFragment.this.getRankTab();
                lastCirclePrefix = lastCirclePrefixTab != null ? lastCirclePrefixTab.prefix : null;
                lastCircleSuffixTab = RankFlowerFragment.this.getRankTab();
                lastCircleSuffix = lastCircleSuffixTab != null ? lastCircleSuffixTab.suffix : null;
                return lastCircleCompanion.newInstance(1, lastCircleSource, lastCirclePrefix, lastCircleSuffix);
            }
            companion = RealTimeRankFragment.Companion;
            source = RankFlowerFragment.this.source;
            rankTab = RankFlowerFragment.this.getRankTab();
            // Prefix and suffix are taken from the current rankTab each time a page is built and
            // are null when rankTab is absent.
            prefix = rankTab != null ? rankTab.prefix : null;
            suffixTab = RankFlowerFragment.this.getRankTab();
            suffix = suffixTab != null ? suffixTab.suffix : null;
            return companion.newInstance(source, 0, prefix, suffix);
        }
    }

    @JvmStatic
    @NotNull
    public static final RankFlowerFragment newInstance(int i, @Nullable String pageSource, @NotNull RankTabBean.RankTab rankTab) {
        // Static entry point for Java callers; it does the same as Companion.newInstance.
        return Companion.newInstance(i, pageSource, rankTab);
    }

    public final void setBannerList(@Nullable ArrayList<RankTabBean.Banner> arrayList) {
        this.bannerList = arrayList;
    }

    public final void setRankTab(@Nullable RankTabBean.RankTab rankTab) {
        this.rankTab = rankTab;
    }

    @Override
    public void onTabSelected(int position) {
        Integer numValueOf;
        // subType stores the selected tab's tabId, as initParam does, so onSaveInstanceState saves
        // a value that loadData can map back through tabId.
        this.binding.viewPager.setCurrentItem(position);
        // A null rankTab, tab list or sub-tab leaves numValueOf null, and subType then falls back
        // to the position, so position 2 stores 2.
        RankTabBean.RankTab rankTab = this.rankTab;
        List<RankTabBean.SubTab> subTabs;
        RankTabBean.SubTab subTab;
        if (rankTab != null && (subTabs = rankTab.tabs) != null && (subTab = subTabs.get(position)) != null) {
            numValueOf = subTab.tabId;
        } else {
            numValueOf = null;
        }
        this.subType = numValueOf != null ? numValueOf.intValue() : position;
        // Reports the selection by tabId as today, yesterday, week or last_week for 0 to 3; any
        // other or missing tabId reports nothing.
        if (numValueOf == null || numValueOf.intValue() != 0) {
            if (numValueOf == null || numValueOf.intValue() != 1) {
                if (numValueOf == null || numValueOf.intValue() != 2) {
                    if (numValueOf != null && numValueOf.intValue() == 3) {
                        TrackEventReporter.reportModuleClick("rank", "last_week", "rank_huashen");
                        return;
                    }
                    return;
                }
                TrackEventReporter.reportModuleClick("rank", "week", "rank_huashen");
                return;
            }
            TrackEventReporter.reportModuleClick("rank", "yesterday", "rank_huashen");
            return;
        }
        TrackEventReporter.reportModuleClick("rank", "today", "rank_huashen");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_rank_flower;
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        // Arguments load first, then a saved state overrides subType, so a recreated fragment
        // reopens the tab that was last selected, not the one it was created with.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            this.subType = mBundle.getInt(KEY_SUB_TYPE, 1);
            // A null source stored by newInstance reads back as the empty default, because
            // Bundle.getString returns the default for a null value.
            this.source = mBundle.getString("source", "");
            this.rankTab = (RankTabBean.RankTab) mBundle.getSerializable("tab");
            RankTabBean.RankTab rankTab = this.rankTab;
            this.bannerList = rankTab != null ? rankTab.bannerList : null;
        }
        if (savedInstanceState != null) {
            this.subType = savedInstanceState.getInt(KEY_SUB_TYPE);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // Exposes this fragment to the layout's data binding.
        this.binding.setFragment(this);
    }

    @Override
    public void loadData(boolean firstLoad) {
        if (firstLoad) {
            // The banner is set up before the tab check, so a tab without sub-tabs still shows its
            // banner.
            initBanner(this.bannerList);
            RankTabBean.RankTab rankTab = this.rankTab;
            List<RankTabBean.SubTab> tabs = rankTab != null ? rankTab.tabs : null;
            if (tabs == null) {
                return;
            }
            ArrayList<String> titleArray = new ArrayList<>();
            int index = 0;
            // current ends as the index of the last sub-tab whose tabId equals subType, or 0 if
            // none does; with tabIds 0, 1, 2, 3 and subType 2, current is 2.
            int current = 0;
            for (Object item$iv : tabs) {
                int i = index + 1;
                // Guards the index counter against int overflow, as Kotlin's indexed iteration
                // does.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                RankTabBean.SubTab it = (RankTabBean.SubTab) item$iv;
                titleArray.add(it.tabName);
                if (this.subType == it.tabId) {
                    current = index;
                }
                index = i;
            }
            SortViewPagerAdapter adapter = new SortViewPagerAdapter(getChildFragmentManager(), tabs);
            // An offscreen limit equal to the tab count asks the pager to keep every page instead
            // of rebuilding pages on swipes.
            this.binding.viewPager.setOffscreenPageLimit(tabs.size());
            this.binding.viewPager.setAdapter(adapter);
            this.binding.viewPager.setShouldIntercept(true);
            // Runs before the title listener is registered: it moves the pager to current, stores
            // that sub-tab's tabId in subType and sends the click report for the opening tab.
            onTabSelected(current);
            this.binding.rankTitle.setOnCheckedChangeListener(this);
            // Titles follow the sub-tab order, so a title index and a pager position name the same
            // sub-tab.
            this.binding.rankTitle.setTitleContent(Arrays.copyOf(titleArray.toArray(new String[0]), titleArray.size()));
            this.binding.rankTitle.setTitleSelected(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        View banner = this.binding.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "banner");
        // Visibility 0 is View.VISIBLE, which initBanner sets only when there are banners, so
        // playback is paused only for a banner that was started.
        if (banner.getVisibility() == 0) {
            this.binding.banner.stopPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View banner = this.binding.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "banner");
        // Restarts playback on return only for a banner that initBanner made visible.
        if (banner.getVisibility() == 0) {
            this.binding.banner.startPlay();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Stores subType before the superclass saves, so initParam can restore it after
        // recreation.
        outState.putInt(KEY_SUB_TYPE, this.subType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Paints the flower background and tab highlight, then adds status-bar padding to
        // rootLayout through SystemBarUtil.
        ActivityRankFlowerBinding binding = this.binding;
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                root.setBackgroundResource(R.drawable.rank_bg_flower);
            }
        }
        this.binding.rankTitle.setTabSelectBg(R.drawable.rank_bg_flower_tab);
        ActivityRankFlowerBinding binding1 = this.binding;
        SystemBarUtil.addStatusBarPadding(binding1 != null ? binding1.rootLayout : null);
    }

    public final void initBanner(@Nullable ArrayList<RankTabBean.Banner> list) {
        // A null or empty list leaves the banner at its layout visibility and sets up no playback.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.binding.banner.setVisibility(0);
        // Each banner item gets a RankBannerItem through BannerItemFactory; the indicator is
        // attached and the item count passed before the data is added and playback starts.
        MVVMAdapter adapter = new MVVMAdapter<>(getActivity());
        adapter.setItemFactory(new BannerItemFactory());
        this.binding.banner.setIndicator(this.binding.indicator);
        this.binding.banner.setAdapter(adapter, list.size());
        adapter.addFirstDataSet(list);
        this.binding.banner.startPlay();
    }

    @Nullable
    public final ArrayList<RankTabBean.Banner> getBannerList() {
        return this.bannerList;
    }

    @Nullable
    public final RankTabBean.RankTab getRankTab() {
        // The pager adapter reads this each time it builds a page, so pages created after
        // setRankTab use the new prefix and suffix.
        return this.rankTab;
    }
}
