/*
 * Shows a ranking list for a given type as a three-column grid whose first row is one full-width
 * header holding the top three entries. initParam reads type, prefix and suffix from the
 * arguments. setupView builds the adapter, the grid and the refresh hook, and initViewObservable
 * sends rank data from the view model to updateRankList and loading signals to onLoadFinished.
 * Loading starts through loadRankData the first time the page becomes visible, on pull to refresh,
 * and on retry from the loading views. The root background switches between white and transparent
 * depending on whether the list is empty.
 */
package com.zalvotec.who.nativegame.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.FragmentFlowerYesterdayBinding;
import com.zalvotec.who.nativegame.items.RankGridItem;
import com.zalvotec.who.nativegame.items.RankGridTopItem;
import com.zalvotec.who.nativegame.viewmodel.RankGridViewModel;
import com.zalvotec.widget.empty.EmptyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.LazyInflateViewHolder;
import unnamed.DensityUtils;
import unnamed.EmptyStateInfo;
import unnamed.EmptyViewBuilder;
import unnamed.HeaderViewHolder;
import unnamed.ItemViewFactory;
import kotlin.jvm.JvmStatic;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.OfflineViewState;

public final class LastCircleFragment extends BaseMvvmFragment<FragmentFlowerYesterdayBinding, RankGridViewModel> {

    @NonNull
    public static final Companion COMPANION = new Companion();
    /**
     * Rank type passed to loadRank and to both item kinds; it is 1 until initParam reads the
     * arguments.
     */
    public int type = 1;

    @Nullable
    public MVVMAdapter<Object> adapter;

    /**
     * Text handed to the header item; initParam turns a null into an empty string.
     */
    @Nullable
    public String prefix = "";

    @Nullable
    public String suffix = "";

    @JvmStatic
    @NonNull
    public static final LastCircleFragment newInstance(int type, @Nullable String source, @Nullable String prefix, @Nullable String suffix) {
        // Static entry point that delegates to COMPANION.newInstance.
        return COMPANION.newInstance(type, source, prefix, suffix);
    }

    /**
     * Groups the ranking for the adapter: entries 0 to 2 go into one list placed at position 0,
     * and the rest follow one by one. For five entries the data becomes [[e0, e1, e2], e3, e4].
     * The nested list is not a SortPeopleInfo, so the item factory gives it type 1 and it is drawn
     * as the header spanning all three columns. An empty list still yields one empty header item,
     * and a null list changes nothing. The result goes to the adapter through addFirstDataSet.
     */
    public static final void updateRankList(LastCircleFragment fragment, List list) {
        if (list != null) {
            List items = new ArrayList();
            List topList = new ArrayList();
            List otherList = new ArrayList();
            int i = 0;
            int n = ((Collection) list).size();
            if (0 < n) {
                while (true) {
                    SortPeopleInfo sortPeopleInfo = (SortPeopleInfo) list.get(i);
                    // the first three entries are shown together in the header item
                    if (i < 3) {
                        topList.add(sortPeopleInfo);
                    } else {
                        otherList.add(sortPeopleInfo);
                    }

                    if (++i >= n) {
                        break;
                    }
                }
            }

            items.add(topList);
            items.addAll(otherList);
            MVVMAdapter mVVMAdapter = fragment.adapter;
            mVVMAdapter.addFirstDataSet(items);
        }

    }

    /**
     * Runs on each loading signal from the view model and ends the list view's loading state.
     */
    public static final void onLoadFinished(LastCircleFragment fragment, Void it) {
        fragment.binding.flowerKingListView.finishLoading();
    }

    public static final void onRefresh(LastCircleFragment fragment, RefreshLayout it) {
        fragment.loadRankData();
    }

    public static final void reloadData(LastCircleFragment fragment) {
        fragment.loadRankData();
    }

    @Nullable
    public final MVVMAdapter<Object> getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final String getPrefix() {
        return this.prefix;
    }

    @Nullable
    public final String getSuffix() {
        return this.suffix;
    }

    public final void setAdapter(@Nullable MVVMAdapter<Object> mVVMAdapter) {
        this.adapter = mVVMAdapter;
    }

    public final void setPrefix(@Nullable String s) {
        this.prefix = s;
    }

    public final void setSuffix(@Nullable String s) {
        this.suffix = s;
    }

    public final void setType(int i) {
        this.type = i;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_flower_yesterday;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        // Transparent background once the empty view is gone.
        this.binding.rootLayout.setBackgroundColor(0);
    }

    @Override
    public void initLoading() {
        // Binds the loading views to the list, turns each non-header loader view white, and routes
        // both retry actions to loadRankData.
        ViewDataBinding dataBinding = this.binding;
        (loaderManager = LoadingStateManager.bind(((FragmentFlowerYesterdayBinding) dataBinding).flowerKingListView).setLoaderListener(new OnLoaderCreatedListener() {
            public static final void reloadFirst(LastCircleFragment fragment) {
                LastCircleFragment.reloadData(fragment);
            }

            public static final void reloadSecond(LastCircleFragment fragment) {
                LastCircleFragment.reloadData(fragment);
            }

            @Override
            public void onLoaderCreated(LazyInflateViewHolder viewHolder) {
                if (!(viewHolder instanceof HeaderViewHolder)) {
                    View view = viewHolder.getRootView();
                    if (view != null) {
                        view.setBackgroundColor(-1);
                    }
                }

                final LastCircleFragment owner = LastCircleFragment.this;

                OfflineViewState.RetryListener reloadOne = () -> reloadFirst(owner);
                final LastCircleFragment owner1 = LastCircleFragment.this;

                LoaderBinder.applyT4Theme(viewHolder, reloadOne, () -> reloadSecond(owner1));
            }
        })).showStatus(1);
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        Bundle arguments = this.getArguments();
        // Without arguments the type stays 1; with arguments but no type key, Bundle.getInt gives
        // 0.
        this.type = arguments != null ? arguments.getInt("type") : 1;
        arguments = this.getArguments();
        String suffix = "";
        String prefix;
        // Prefix and suffix fall back to empty strings when the arguments are missing or hold
        // null, because newInstance stores whatever it is given.
        if (arguments == null || (prefix = arguments.getString("prefix", "")) == null) {
            prefix = "";
        }

        this.prefix = prefix;
        Bundle suffixArguments = this.getArguments();
        if (suffixArguments != null) {
            String string = suffixArguments.getString("suffix", "");
            if (string != null) {
                suffix = string;
            }
        }

        this.suffix = suffix;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        final LastCircleFragment owner = this;
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are attached again with the next view.
        this.viewModel.getRankLiveData().observe(getViewLifecycleOwner(), (value) -> {
            updateRankList(owner, value);
        });
        this.viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), (value) -> {
            onLoadFinished(owner, value);
        });
    }

    @Override
    public void loadData(boolean isFirstVisible) {
        // Only the first visibility triggers a load; after that, reloads come from refresh or
        // retry.
        if (isFirstVisible) {
            this.loadRankData();
        }

    }

    @Override
    public void setupView(@NonNull View view) {
        GridLayoutManager lm;
        this.binding.flowerKingListView.getRecyclerView().setBackgroundResource(R.drawable.rank_list_bg_1);
        this.getEmptyViewManager().setParent(this.binding.rootLayout);
        this.getEmptyViewManager().setAddOnTop(false);
        this.getEmptyViewManager().setOffset(0.7F);
        // The adapter's own grid manager is turned off so that the three-column manager below,
        // with its header span, is the one used.
        this.adapter = new MVVMAdapter<>(this.getActivity());
        MVVMAdapter<Object> mvvmAdapter = this.adapter;
        mvvmAdapter.setCloseDefaultGridLayoutManager(true);
        mvvmAdapter = this.adapter;
        mvvmAdapter.setItemFactory((ItemViewFactory) (new ItemViewFactory<Object>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup viewGroup, int itemType) {
                return (itemType == 1 ? (BaseItemViewModel) (new RankGridTopItem(context, type, prefix, suffix)) : (BaseItemViewModel) (new RankGridItem(context, type)));
            }

            @Override
            public int getItemViewType(int position, Object bean) {
                // Type 1 is for the nested top-three list built in updateRankList, and type 0 is
                // for single entries.
                return !(bean instanceof SortPeopleInfo) ? 1 : 0;
            }
        }));
        lm = new GridLayoutManager(this.getActivity(), 3);
        // the header item at position 0 spans the whole row
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 holds the header list from updateRankList, so it takes all 3 spans;
                // the other rows hold three entries each.
                return position == 0 ? 3 : 1;
            }
        });
        ViewDataBinding dataBinding = this.binding;
        ((FragmentFlowerYesterdayBinding) dataBinding).flowerKingListView.getRecyclerView().setLayoutManager(lm);
        dataBinding = this.binding;
        ((FragmentFlowerYesterdayBinding) dataBinding).flowerKingListView.getRecyclerView().setAdapter(this.adapter);
        dataBinding = this.binding;
        ((FragmentFlowerYesterdayBinding) dataBinding).flowerKingListView.setRefreshable(false);
        this.binding.flowerKingListView.setRefreshable(true);
        LastCircleFragment owner = this;
        // Pull to refresh reloads the ranking for the current type.
        this.binding.flowerKingListView.setOnRefreshListener(it -> onRefresh(owner, it));
    }

    @Override
    public void showEmptyView(@Nullable EmptyStateInfo emptyStateInfo) {
        super.showEmptyView(emptyStateInfo);
        EmptyViewBuilder emptyViewManager = this.getEmptyViewManager();
        if (emptyViewManager != null) {
            EmptyView emptyView = emptyViewManager.getEmptyView();
            if (emptyView != null) {
                emptyView.setEmptyLayoutParam(0.6F, "1:1", DensityUtils.dip2px(this.requireContext(), 150.0F), 4);
            }
        }

        MVVMAdapter<Object> mvvmAdapter = this.adapter;
        if (mvvmAdapter != null) {
            List<Object> dataSource = mvvmAdapter.getDataSource();
            if (dataSource != null && dataSource.size() == 0) {
                this.binding.rootLayout.setBackgroundColor(-1);
                return;
            }
        }

        this.binding.rootLayout.setBackgroundColor(0);
    }

    private final void loadRankData() {
        this.viewModel.loadRank(this.type);
    }

    public static final class Companion {

        public Companion() {
        }

        @JvmStatic
        @NonNull
        public final LastCircleFragment newInstance(int type, @Nullable String source, @Nullable String prefix, @Nullable String suffix) {
            Bundle bundle = new Bundle();
            bundle.putString("prefix", prefix);
            bundle.putString("suffix", suffix);
            bundle.putInt("type", type);
            bundle.putString("source", source);
            LastCircleFragment fragment = new LastCircleFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
