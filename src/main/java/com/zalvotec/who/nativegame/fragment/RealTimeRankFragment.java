/*
 * Shows a ranking list whose category and count wording come from the fragment arguments, and
 * keeps it in sync with the view model's rank, title, loading and own-rank streams. The first
 * load, pull-to-refresh and both loader callbacks all call refreshRank, which passes the current
 * type to loadRank. Rank lists are reshaped so the first three entries share one top row and the
 * rest get a row each, and the adapter's factory picks the row class from the data object's class.
 * The rank-list observer asserts that the adapter exists, so setupView has to create it before
 * rank data arrives.
 */
package com.zalvotec.who.nativegame.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.ListFragmentBinding;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;
import com.zalvotec.who.nativegame.items.RankListItem;
import com.zalvotec.who.nativegame.items.RankListTopItem;
import com.zalvotec.who.nativegame.items.RankTimeItem;
import com.zalvotec.who.nativegame.viewmodel.RankListViewModel;
import com.zalvotec.widget.empty.EmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.DensityUtils;
import unnamed.EmptyStateInfo;
import unnamed.EmptyViewBuilder;
import unnamed.HeaderViewHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemViewFactory;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.LazyInflateViewHolder;

public final class RealTimeRankFragment extends BaseMvvmFragment<ListFragmentBinding, RankListViewModel> {

    @NonNull
    public static final Companion Companion = new Companion();
    /**
     * Text put before every count, both in the own-rank panel and in each row item. initParam
     * replaces it with the "prefix" argument, or "" when there are no arguments.
     */
    @Nullable
    public String prefix = "";
    /**
     * Text put after every count, used the same way as prefix and filled from the "suffix"
     * argument.
     */
    @Nullable
    public String suffix = "";
    /**
     * Created in setupView and null before that; the title observer skips while it is null, but
     * the rank-list observer throws.
     */
    @Nullable
    public MVVMAdapter<Object> adapter;

    @Nullable
    public final String getPrefix() {
        return prefix;
    }

    public final void setPrefix(@Nullable String value) {
        prefix = value;
    }

    @Nullable
    public final String getSuffix() {
        return suffix;
    }

    public final void setSuffix(@Nullable String value) {
        suffix = value;
    }

    /**
     * Rank category id taken from the "type" argument (0 when there are no arguments), sent to
     * loadRank and handed to every row item when it is created.
     */
    public int type;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @NonNull
    public RankListViewModel createViewModel() {
        // The flag from RankFlowerUFfi.isUseRustForFlower() is read only here, so the view model's
        // variant is fixed when the fragment creates it.
        return RankListViewModel.Companion.createViewModel(RankFlowerUFfi.isUseRustForFlower());
    }

    public void hideEmptyView() {
        super.hideEmptyView();
        // Clears the white that showEmptyView may have put on the overlay frame, so the list shows
        // through again.
        binding.overlayFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    public int getContentViewId() {
        return R.layout.list_fragment;
    }

    public int initVariableId() {
        return 0;
    }

    /**
     * Binds the loading-state manager to the root layout, wires every loader view it creates, then
     * shows state 1.
     */
    public void initLoading() {
        (loaderManager = LoadingStateManager.bind(binding.rootLayout).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(LazyInflateViewHolder viewHolder) {
                // Every loader view except the header holder gets an opaque white background,
                // since the color int -1 is 0xFFFFFFFF.
                if (!(viewHolder instanceof HeaderViewHolder)) {
                    View view = viewHolder.getRootView();
                    if (view != null) {
                        view.setBackgroundColor(-1);
                    }
                }
                OfflineViewState.RetryListener retryListener = () -> RealTimeRankFragment.initLoading$lambda$6(RealTimeRankFragment.this);
                // The retry listener and the second callback both run refreshRank, so either
                // action reloads the rank for the current type.
                LoaderBinder.bind(viewHolder, retryListener, () -> RealTimeRankFragment.initLoading$lambda$7(RealTimeRankFragment.this));
            }
        })).showState(1);
    }

    public static final void initLoading$lambda$6(RealTimeRankFragment this$0) {
        this$0.refreshRank();
    }

    public static final void initLoading$lambda$7(RealTimeRankFragment this$0) {
        this$0.refreshRank();
    }

    /**
     * Reads each argument on its own, so a missing bundle gives type 0 with an empty prefix and
     * suffix.
     */
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        Bundle arguments = getArguments();
        int typeArg = 0;
        if (arguments != null) {
            typeArg = arguments.getInt("type");
        }
        type = typeArg;
        Bundle arguments2 = getArguments();
        String prefixArg = "";
        String string;
        if (arguments2 != null && (string = arguments2.getString("prefix", "")) != null) {
            prefixArg = string;
        }
        prefix = prefixArg;
        Bundle arguments3 = getArguments();
        String suffixArg = "";
        String string2;
        if (arguments3 != null && (string2 = arguments3.getString("suffix", "")) != null) {
            suffixArg = string2;
        }
        suffix = suffixArg;
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    public void initViewObservable() {
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(),
                aVoid -> RealTimeRankFragment.initViewObservable$lambda$8(this, aVoid));
        viewModel.getRankLiveData().observe(getViewLifecycleOwner(),
                list -> RealTimeRankFragment.initViewObservable$lambda$9(this, list));
        viewModel.getTitleLiveData().observe(getViewLifecycleOwner(),
                title -> RealTimeRankFragment.initViewObservable$lambda$10(this, title));
        viewModel.getMyRankLiveData().observe(getViewLifecycleOwner(),
                sortPeopleInfo -> RealTimeRankFragment.initViewObservable$lambda$11(this, sortPeopleInfo));
    }

    public static final void initViewObservable$lambda$8(RealTimeRankFragment this$0, Void aVoid) {
        // The loading signal carries no data; it only ends the pull-to-refresh animation.
        this$0.binding.refreshList.finishRefresh();
    }

    /**
     * Rebuilds the adapter list as one nested list of up to three leading entries followed by the
     * remaining entries. For example, 5 entries give [[e0, e1, e2], e3, e4], which is three rows.
     */
    public static final void initViewObservable$lambda$9(RealTimeRankFragment this$0, List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList topEntries = new ArrayList();
        ArrayList restEntries = new ArrayList();

        // the first three entries are grouped into one top item
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i < 3) {
                topEntries.add(list.get(i));
            } else {
                restEntries.add(list.get(i));
            }
        }
        // The top list is added even when it is empty, so an empty rank still gives one row. Being
        // an ArrayList, it maps to view type 1 (RankListTopItem).
        arrayList.add(topEntries);
        arrayList.addAll(restEntries);
        MVVMAdapter<Object> adapter = this$0.adapter;
        // Throws if rank data arrives before setupView has created the adapter.
        Intrinsics.checkNotNull(adapter);
        adapter.addFirstDataSet(arrayList);
    }

    /**
     * Wraps the title in a SortPeopleInfo with only username set and makes it the footer, which
     * the footer factory renders as a RankTimeItem.
     */
    public static final void initViewObservable$lambda$10(RealTimeRankFragment this$0, String title) {
        SortPeopleInfo sortPeopleInfo = new SortPeopleInfo();
        sortPeopleInfo.username = title;
        MVVMAdapter<Object> adapter = this$0.adapter;
        if (adapter != null) {
            adapter.setFooterData(sortPeopleInfo);
        }
    }

    /**
     * Fills the own-rank panel from the info, or hides the whole panel when the info is null.
     */
    public static final void initViewObservable$lambda$11(RealTimeRankFragment this$0, SortPeopleInfo sortPeopleInfo) {
        if (sortPeopleInfo != null) {
            this$0.binding.contentFrame.setVisibility(View.VISIBLE);
            // The count sits between prefix and suffix; for example, prefix "", count 120 and
            // suffix " pts" show "120 pts".
            this$0.binding.emptyText.setText(this$0.prefix + sortPeopleInfo.count + this$0.suffix);
            this$0.binding.titleText.setText(sortPeopleInfo.username);
            TextView textView = this$0.binding.descText;
            int rank = sortPeopleInfo.rank;
            // A rank of 0 or below shows the fixed not-ranked label instead of a number, so rank 5
            // shows "5" and rank 0 shows the label.
            textView.setText(rank > 0 ? String.valueOf(rank) : "未上榜");
            ImageLoader.loadUrlWithCheckedBorder(this$0.requireContext(), sortPeopleInfo.userIcon, this$0.binding.image, 1.0f, -1);
            return;
        }
        this$0.binding.contentFrame.setVisibility(View.GONE);
    }

    /**
     * Only the first load fetches data. Later data comes from pull-to-refresh or the loader
     * callbacks.
     */
    public void loadData(boolean isFirstLoad) {
        if (isFirstLoad) {
            refreshRank();
        }
    }

    public void setupView(@NonNull View view) {
        binding.refreshList.getRecyclerView().setBackgroundResource(R.drawable.rank_money_list_bg);
        // The empty view is placed in the overlay frame rather than on top, so showEmptyView and
        // hideEmptyView can color that frame behind it.
        getEmptyViewManager().setParent(binding.overlayFrame);
        getEmptyViewManager().setAddOnTop(false);
        getEmptyViewManager().setOffset(0.7f);
        adapter = new MVVMAdapter<>(getContext());
        Intrinsics.checkNotNull(adapter);
        adapter.setItemFactory(new ItemViewFactory<Object>() {
            @Override
            public int getItemViewType(int viewType, Object data) {
                int itemViewType;
                if (data instanceof SortPeopleInfo) {
                    itemViewType = 0;
                } else {
                    itemViewType = 1;
                }
                return itemViewType;
            }

            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup viewGroup, int viewType) {
                if (viewType == 0) {
                    // Each item copies the fragment's type, prefix and suffix at creation, which
                    // initParam has filled by then.
                    return new RankListItem(context, RealTimeRankFragment.this.getType(), RealTimeRankFragment.this.getPrefix(), RealTimeRankFragment.this.getSuffix());
                }
                return new RankListTopItem(context, RealTimeRankFragment.this.getType(), RealTimeRankFragment.this.getPrefix(), RealTimeRankFragment.this.getSuffix());
            }
        });

        MVVMAdapter<Object> adapter2 = adapter;
        if (adapter2 != null) {
            // Footer rows are always RankTimeItem, whatever the view type.
            adapter2.setFooterFactory((context, viewGroup, viewType) -> createTimeItem(context, viewGroup, viewType));
        }

        binding.refreshList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshList.getRecyclerView().setAdapter(adapter);
        binding.refreshList.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        binding.refreshList.setRefreshable(true);
        binding.refreshList.setOnRefreshListener(
                refreshLayout -> RealTimeRankFragment.setupView$lambda$12(this, refreshLayout));
    }

    public static final void setupView$lambda$12(RealTimeRankFragment this$0, RefreshLayout refreshLayout) {
        this$0.refreshRank();
    }

    private static final BaseItemViewModel createTimeItem(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNull(context);
        return new RankTimeItem(context);
    }

    /**
     * After the base shows the empty view, resizes it, then colors the overlay frame according to
     * whether the list has data.
     */
    public void showEmptyView(@Nullable EmptyStateInfo empty) {
        super.showEmptyView(empty);
        EmptyViewBuilder emptyViewManager = getEmptyViewManager();
        if (emptyViewManager != null) {
            EmptyView emptyView = emptyViewManager.getEmptyView();
            if (emptyView != null) {
                emptyView.setEmptyLayoutParam(0.6f, "1:1", DensityUtils.dp2px(requireContext(), 150.0f), 4);
            }
        }
        MVVMAdapter<Object> adapter2 = adapter;
        if (adapter2 != null) {
            List<Object> initDataSource = adapter2.getDataSource();
            // The overlay turns white only when the adapter exists and its data source is empty.
            // With no adapter, a null source or any rows, it stays transparent so the rows stay
            // visible.
            if (initDataSource != null && initDataSource.size() == 0) {
                binding.overlayFrame.setBackgroundColor(-1);
                return;
            }
        }
        binding.overlayFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    private final void refreshRank() {
        viewModel.loadRank(type);
    }

    // Kotlin companion object
    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final RealTimeRankFragment newInstance(@Nullable String pageSource, int typeArg, @Nullable String prefixArg, @Nullable String suffixArg) {
            Bundle bundle = new Bundle();
            bundle.putString("prefix", prefixArg);
            bundle.putString("suffix", suffixArg);
            bundle.putString("source", pageSource);
            bundle.putInt("type", typeArg);
            RealTimeRankFragment fragment = new RealTimeRankFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
