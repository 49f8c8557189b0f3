/*
 * Shows a paged ranking screen. initParam reads the factory arguments, normalizes rank type and
 * subtype, and reports a page visit. loadData calls the view model's loadRank on first load. The
 * rank-tab live data then drives onRankTabChanged, which builds tab titles, a SortViewPagerAdapter
 * and a page-change listener that reports module clicks. The adapter picks a child fragment per
 * tab by tabId and hands on the host's subtype and source, while setupView wires the back and help
 * buttons.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.databinding.FragmentSortPageBinding;
import com.zalvotec.who.nativegame.viewmodel.RankViewModel;

import java.util.Collection;
import java.util.List;

import unnamed.BR;
import unnamed.LazyInflateViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.OnLoaderCreatedListener;
import unnamed.RouteNavigator;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.SystemBarUtil;

@SourceDebugExtension({"SMAP\nRankFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RankFragment.kt\ncom/wodi/who/nativegame/fragment/RankFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,251:1\n1878#2,3:252\n*S KotlinDebug\n*F\n+ 1 RankFragment.kt\ncom/wodi/who/nativegame/fragment/RankFragment\n*L\n121#1:252,3\n*E\n"})
public final class RankFragment extends FirstTabMvvmFragment<FragmentSortPageBinding, RankViewModel> {

    // Argument keys shared by the Companion factories and initParam; both sides must use the same
    // constant, or the value falls back to the Bundle default (0, false or null).
    @NotNull
    public static final String KEY_RANK_TYPE = "rankType";

    @NotNull
    public static final String KEY_RANK_SUB_TYPE = "rankSubType";

    @NotNull
    public static final String KEY_SOURCE = "source";

    @NotNull
    public static final String KEY_SHOW_ACTION_BAR = "showActionBar";
    // Public integer codes 0 through 11; only CODE_0 and CODE_1 are read here, compared against
    // tabId when picking the reported module name.
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;

    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Starts at -1 to mark an unset subtype; initParam replaces -1 with 0 before the subtype is
    // reported or passed to the adapter.
    public int rankSubType = -1;

    // Default source, kept whenever the source argument is null or empty; it goes to page-visit
    // reporting and, through the adapter, to every child rank fragment.
    @Nullable
    public String source = "$default_dc$";
    // Besides reporting, this is matched against each tab's tabId in onRankTabChanged to choose
    // the initially selected tab.
    public int rankType;
    // Controls both the back button's visibility in setupView and the extra bottom padding of the
    // pager in onViewCreated.
    public boolean showActionBar;

    // Kept so onRankTabChanged can remove the previous listener before adding a new one; otherwise
    // each tab-list update would stack another listener and report every page change several
    // times.
    @Nullable
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static final void onBackClick(RankFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Opens the rule page of the tab shown now, using the pager's current item as an index into
    // tabConfigList; that index lines up because the adapter is built from the same list. Nothing
    // happens before tab data arrives or when the list is null.
    public static final void onRuleClick(RankFragment fragment, View view) {
        RankTabBean value = fragment.viewModel.getRankTabLiveData().getValue();
        RankTabBean.RankTab rankTab = null;
        if (value != null) {
            RankTabBean rankTabBean = value;
            List<RankTabBean.RankTab> list = rankTabBean.tabConfigList;
            if (list != null) {
                Intrinsics.checkNotNull(fragment.binding);
                rankTab = list.get(fragment.binding.viewPager.getCurrentItem());
            }
        }
        if (rankTab != null) {
            RouteNavigator.navigate(fragment.getActivity(), rankTab.ruleUrl);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @JvmStatic
        @NotNull
        public final RankFragment create(int rankType, int rankSubType, @Nullable String source, boolean showActionBar) {
            RankFragment rankFragment = new RankFragment();
            Bundle args = new Bundle();
            args.putInt(RankFragment.KEY_RANK_TYPE, rankType);
            args.putInt(RankFragment.KEY_RANK_SUB_TYPE, rankSubType);
            args.putString(RankFragment.KEY_SOURCE, source);
            args.putBoolean(RankFragment.KEY_SHOW_ACTION_BAR, showActionBar);
            rankFragment.setArguments(args);
            return rankFragment;
        }

        @JvmStatic
        @NotNull
        public final RankFragment createWithFirstFragment(int rankType, int rankSubType, @Nullable String source, boolean showActionBar, boolean firstTabFragment) {
            RankFragment rankFragment = new RankFragment();
            Bundle args = new Bundle();
            args.putInt(RankFragment.KEY_RANK_TYPE, rankType);
            args.putInt(RankFragment.KEY_RANK_SUB_TYPE, rankSubType);
            args.putString(RankFragment.KEY_SOURCE, source);
            args.putBoolean(RankFragment.KEY_SHOW_ACTION_BAR, showActionBar);
            args.putBoolean(RankFragment.KEY_FIRSTFRAGMENT, firstTabFragment);
            rankFragment.setArguments(args);
            return rankFragment;
        }
    }

    public final int getRankType() {
        return this.rankType;
    }

    public final void setRankType(int value) {
        this.rankType = value;
    }

    public final int getRankSubType() {
        return this.rankSubType;
    }

    public final void setRankSubType(int value) {
        this.rankSubType = value;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    public final void setSource(@Nullable String value) {
        this.source = value;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sort_page;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    // Ranks are loaded only when isFirstLoad is true.
    @Override
    public void loadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            viewModel.loadRank();
        }
    }

    @Override
    public void initParam() {
        // Without arguments the fields keep their initial values, so rankSubType is still -1 here
        // and becomes 0 below.
        if (getArguments() != null) {
            Bundle arguments = requireArguments();
            this.rankType = arguments.getInt(KEY_RANK_TYPE);
            this.rankSubType = arguments.getInt(KEY_RANK_SUB_TYPE);
            // Source overrides the default only when non-empty, so a caller passing an empty
            // string keeps the default.
            if (!TextUtils.isEmpty(arguments.getString(KEY_SOURCE))) {
                this.source = arguments.getString(KEY_SOURCE);
            }
            this.showActionBar = arguments.getBoolean(KEY_SHOW_ACTION_BAR);
            this.tabFirstFragment = arguments.getBoolean(KEY_FIRSTFRAGMENT, false);
        }
        // Types above 2 fall back to 0; for example rankType 5 becomes 0 and is reported as
        // rank_caifu.
        if (this.rankType > 2) {
            this.rankType = 0;
        }
        if (this.rankSubType == -1) {
            this.rankSubType = 0;
        }
        // The default name covers rankType 2 and any other value that is not 0 or 1.
        String rankTypeName = "rank_huashen";
        switch (this.rankType) {
            case 0:
                rankTypeName = "rank_caifu";
                break;
            case 1:
                rankTypeName = "rank_qinmi";
                break;
        }
        // Subtypes 0, 1 and 2 map to today, yesterday and week; any other value, such as 3, keeps
        // last_week.
        String rankSubTypeName = "last_week";
        switch (this.rankSubType) {
            case 0:
                rankSubTypeName = "today";
                break;
            case 1:
                rankSubTypeName = "yesterday";
                break;
            case 2:
                rankSubTypeName = "week";
                break;
        }
        TrackEventReporter.reportPageVisit(rankTypeName, rankSubTypeName, this.source);
    }

    // Builds one rank fragment per tab; behavior flag 1 is the androidx mode that resumes only the
    // current page's fragment.
    public static final class SortViewPagerAdapter extends FragmentStatePagerAdapter {

        @Nullable
        public final List<RankTabBean.RankTab> tabs;
        public final int rankSubType;

        @Nullable
        public String source;

        public SortViewPagerAdapter(@Nullable List<? extends RankTabBean.RankTab> list, @Nullable FragmentManager fm, int rankSubType, @Nullable String source) {
            super(fm, 1);
            // A null FragmentManager is rejected at construction rather than when pages are
            // created.
            Intrinsics.checkNotNull(fm);
            this.tabs = (List<RankTabBean.RankTab>) list;
            this.rankSubType = rankSubType;
            this.source = source;
        }

        @Nullable
        public final String getSource() {
            return this.source;
        }

        public final void setSource(@Nullable String value) {
            this.source = value;
        }

        @Override
        public int getCount() {
            // A null tab list yields zero pages instead of an error.
            return this.tabs == null ? 0 : this.tabs.size();
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            // tabId 0 gives RankMoneyFragment and 1 gives RankRelationFragment; id 2, any unknown
            // id, or a null tabId gives RankFlowerFragment, while a null tab fails at the
            // checkNotNull below.
            List<RankTabBean.RankTab> list = this.tabs;
            RankTabBean.RankTab tab = list == null ? null : list.get(position);
            Integer num = tab == null ? null : tab.tabId;
            if (num != null && num.intValue() == 0) {
                return RankMoneyFragment.newInstance(this.rankSubType, this.source, tab);
            }
            if (num != null && num.intValue() == 1) {
                return RankRelationFragment.newInstance(this.rankSubType, this.source, tab);
            }
            if (num != null && num.intValue() == 2) {
                return RankFlowerFragment.Companion.newInstance(this.rankSubType, this.source, tab);
            }
            Intrinsics.checkNotNull(tab);
            return RankFlowerFragment.Companion.newInstance(this.rankSubType, this.source, tab);
        }
    }

    @Override
    public void initViewObservable() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view receives the latest value again, which rebuilds the pager.
        viewModel.getRankTabLiveData().observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public final void onChanged(Object rankTabBean) {
                RankFragment.onRankTabChanged(RankFragment.this, (RankTabBean) rankTabBean);
            }
        });
    }

    @Override
    public void initLoading() {
        // Wraps the pager in a loading-state manager and shows state 1 at once; both callbacks
        // bound to a created loader holder call loadRank, so the two actions behave the same.
        Intrinsics.checkNotNull(binding);
        (this.loaderManager = LoadingStateManager.wrap(binding.viewPager).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(LazyInflateViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                LoaderBinder.bind(holder, () -> viewModel.loadRank(), () -> viewModel.loadRank());
            }
        })).showState(1);
    }

    @Override
    public void setupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // VISIBLE is 0 and INVISIBLE is 4; the hidden back button still takes its layout space.
        if (this.showActionBar) {
            Intrinsics.checkNotNull(binding);
            binding.back.setVisibility(0);
        } else {
            Intrinsics.checkNotNull(binding);
            binding.back.setVisibility(4);
        }
        Intrinsics.checkNotNull(binding);
        SystemBarUtil.applyListPaddingDefault(getActivity(), binding.tabLayout);
        Intrinsics.checkNotNull(binding);
        binding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                RankFragment.onBackClick(RankFragment.this, v);
            }
        });
        Intrinsics.checkNotNull(binding);
        binding.help.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                RankFragment.onRuleClick(RankFragment.this, v);
            }
        });
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without the action bar the pager gets 50dp of bottom padding, converted to pixels for
        // the current density, while its other paddings are kept.
        if (!this.showActionBar) {
            Intrinsics.checkNotNull(binding);
            binding.viewPager.setPadding(binding.viewPager.getPaddingLeft(), binding.viewPager.getPaddingTop(), binding.viewPager.getPaddingRight(), DensityUtils.dp2px(requireContext(), 50.0f));
        }
    }

    @JvmStatic
    @NotNull
    public static final RankFragment newInstance(int rankType, int rankSubType, @Nullable String source, boolean showActionBar) {
        return Companion.create(rankType, rankSubType, source, showActionBar);
    }

    @JvmStatic
    @NotNull
    public static final RankFragment newInstanceWithFirstFragment(int rankType, int rankSubType, @Nullable String source, boolean showActionBar, boolean firstTabFragment) {
        return Companion.createWithFirstFragment(rankType, rankSubType, source, showActionBar, firstTabFragment);
    }

    // Returns early on null or empty tab data, which leaves any adapter set earlier in place.
    public static final void onRankTabChanged(final RankFragment fragment, RankTabBean rankTabBean) {
        if (rankTabBean == null || rankTabBean.tabConfigList == null || rankTabBean.tabConfigList.isEmpty()) {
            return;
        }
        // Titles are filled in list order, so strArr[i] labels pager page i and its length equals
        // the adapter count.
        String[] strArr = new String[rankTabBean.tabConfigList.size()];
        Collection tabList = rankTabBean.tabConfigList;
        Intrinsics.checkNotNullExpressionValue(tabList, "tabConfigList");
        // the tab whose id matches the requested rank type is selected initially
        int selectedIndex = 0;
        int nextIndex = 0;
        for (Object item : tabList) {
            int index = nextIndex;
            nextIndex++;
            // The counter can only go negative by wrapping past the int range, and then this
            // throws instead of writing a bad index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RankTabBean.RankTab tabBean = (RankTabBean.RankTab) item;
            strArr[index] = tabBean.tabName;
            // With no matching id the first tab stays selected, and if several tabs share the id
            // the last one wins; for example ids [0,1,2] with rankType 1 select index 1.
            if (fragment.rankType == tabBean.tabId) {
                selectedIndex = index;
            }
        }
        final SortViewPagerAdapter adapter = new SortViewPagerAdapter(rankTabBean.tabConfigList, fragment.getChildFragmentManager(), fragment.rankSubType, fragment.source);
        Intrinsics.checkNotNull(fragment.binding);
        // The offscreen limit equals the tab count, so pages that have been created are kept alive
        // while the user switches tabs.
        fragment.binding.viewPager.setOffscreenPageLimit(rankTabBean.tabConfigList.size());
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.viewPager.setAdapter(adapter);
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.viewPager.setShouldIntercept(true);
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.slidingTabLayout.setViewPager(fragment.binding.viewPager, strArr);
        Intrinsics.checkNotNull(fragment.binding);
        // Selected after the tab layout is bound to the pager, so the selection moves the pager as
        // well.
        fragment.binding.slidingTabLayout.setCurrentTab(selectedIndex);
        if (fragment.pageChangeListener != null) {
            fragment.binding.viewPager.removeOnPageChangeListener(fragment.pageChangeListener);
        }
        fragment.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position indexes the same tabConfigList the adapter was built from, so it
                // names the page just shown.
                int tabId = rankTabBean.tabConfigList.get(position).tabId;
                String keyRankTag = "rank";
                String moduleName = "rank_caifu";
                // tabId 0 reports rank_caifu, 1 reports rank_qinmi and anything else reports
                // rank_huashen, the same mapping initParam uses for rank types.
                if (tabId != RankFragment.CODE_0) {
                    if (tabId != RankFragment.CODE_1) {
                        moduleName = "rank_huashen";
                    } else {
                        moduleName = "rank_qinmi";
                    }
                }
                TrackEventReporter.reportModuleClick(keyRankTag, moduleName, moduleName);
            }
        };
        fragment.binding.viewPager.addOnPageChangeListener(fragment.pageChangeListener);
        // The listener is attached after setCurrentTab, so the initially selected tab is reported
        // here by hand with the same mapping.
        int tabId = rankTabBean.tabConfigList.get(selectedIndex).tabId;
        String keyRankTag = "rank";
        String string = "rank_caifu";
        if (tabId != CODE_0) {
            if (tabId != CODE_1) {
                string = "rank_huashen";
            } else {
                string = "rank_qinmi";
            }
        }
        TrackEventReporter.reportModuleClick(keyRankTag, string, string);
    }
}
