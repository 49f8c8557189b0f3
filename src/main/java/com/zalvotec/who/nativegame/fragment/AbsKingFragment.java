/*
 * Shows a ranking list that loads one page at a time, with subclasses supplying the adapter and
 * the page request. loadData triggers the first fetchPage, and later pages come from onLoadMore
 * and retries from KingLoaderListener. fetchPage picks the callback-based requestPage or the Rx
 * createRequest depending on RankFlowerUFfi. Both paths report to the shared requestCallback,
 * which updates hasMore, lastId, the adapter and the loading state. initLoading must have set
 * loaderManager and setupView must have set adapter before any response arrives, because the
 * callback dereferences both.
 */
package com.zalvotec.who.nativegame.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.adapter.RankKingAdapter;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;
import com.zalvotec.who.nativegame.databinding.FragmentFlowerkingListBinding;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import java.util.List;

import rx.Observable;

import unnamed.EmptyViewState;
import unnamed.ErrorMessageParser;
import unnamed.HttpResultCallback;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;

public abstract class AbsKingFragment
extends BaseMvvmFragment<FragmentFlowerkingListBinding, CommonViewModel>
implements OnLoadMoreListener {
    @Nullable public List<SortPeopleInfo> sortPeopleList;
    @Nullable public RankKingAdapter adapter;
    /**
     * Starts at 1 so the first fetch runs; once a response reports 0, fetchPage ignores every
     * later call, including retries.
     */
    public int hasMore = 1;
    /**
     * Id of the last entry of the most recent page that reported more data, read through
     * getLastId.
     */
    public int lastId;

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.nativegame.R.layout.fragment_flowerking_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    public final void setLastId(int i) {
        this.lastId = i;
    }

    public final int getLastId() {
        return this.lastId;
    }

    /**
     * Used instead of createRequest when RankFlowerUFfi.isUseRustForFlower() is true; the
     * implementation reports its result to the given callback.
     */
    public abstract void requestPage(@NonNull HttpResultCallback<SortPeopleInfoList> httpResultCallback);

    @Override
    public void loadData(boolean isFirstLoad) {
        // Later pages are requested by onLoadMore, so non-first loads do nothing here.
        if (isFirstLoad) {
            this.fetchPage();
        }
    }

    /**
     * Wraps the list view in a loading-state manager and stores it in loaderManager for the
     * callbacks below. It also registers KingLoaderListener for retries and shows state 1.
     */
    @Override
    public void initLoading() {
        (this.loaderManager = LoadingStateManager.wrap(this.binding.flowerKingListView).setOnLoaderCreatedListener(new KingLoaderListener(this))).showState(1);
    }

    @Override
    public void setupView(@NonNull View v) {
        // Screen position of the list view, captured once here; iArr[1] is its top edge and is the
        // threshold for hiding and showing section titles while scrolling.
        int[] iArr = new int[2];
        this.binding.flowerKingListView.getLocationOnScreen(iArr);
        this.binding.flowerKingListView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = this.createAdapter();
        this.binding.flowerKingListView.getRecyclerView().setAdapter(this.adapter);
        // Pull-to-refresh is off; the list only pages forward through onLoadMore.
        this.binding.flowerKingListView.setEnableRefresh(false);
        this.binding.flowerKingListView.setLoadMoreListener(this);
        this.binding.flowerKingListView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The bounds check skips -1 (no visible item) and positions past the end of the
                // months list.
                if (AbsKingFragment.getAdapter(AbsKingFragment.this) != null && AbsKingFragment.getAdapter(AbsKingFragment.this).months != null && firstVisibleItem >= 0 && AbsKingFragment.getAdapter(AbsKingFragment.this).months.size() > firstVisibleItem && AbsKingFragment.getAdapter(AbsKingFragment.this).months.get(firstVisibleItem) != null) {
                    ((FragmentFlowerkingListBinding) AbsKingFragment.getBinding(AbsKingFragment.this)).monthTv.setText(AbsKingFragment.getAdapter(AbsKingFragment.this).months.get(firstVisibleItem).month);
                    // The current row's title is hidden (View.INVISIBLE) once it reaches or passes
                    // the list's top, and the next row's title is shown (View.VISIBLE) while still
                    // below it; with the list top at y 300, a title at y 280 is hidden and one at
                    // y 320 shown.
                    RecyclerView.ViewHolder thisHolder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem);
                    RecyclerView.ViewHolder nextHolder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem + 1);
                    if (thisHolder instanceof RankKingAdapter.ViewHolder) {
                        RankKingAdapter.ViewHolder thisViewHolder = (RankKingAdapter.ViewHolder)thisHolder;
                        if (thisViewHolder.getTitleY() <= iArr[1]) {
                            thisViewHolder.setTitleVisibility(4);
                        }
                    }
                    if (nextHolder instanceof RankKingAdapter.ViewHolder) {
                        RankKingAdapter.ViewHolder nextViewHolder = (RankKingAdapter.ViewHolder)nextHolder;
                        if (nextViewHolder.getTitleY() > iArr[1]) {
                            nextViewHolder.setTitleVisibility(0);
                        }
                    }
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Nullable
    public abstract RankKingAdapter createAdapter();

    public final void fetchPage() {
        if (this.hasMore == 0) {
            return;
        }
        // Both branches deliver to requestCallback; the Rx subscription is added to
        // mCompositeSubscription.
        if (RankFlowerUFfi.isUseRustForFlower()) {
            this.requestPage(this.requestCallback);
        } else {
            this.mCompositeSubscription.add(this.createRequest().compose(SchedulerProvider2.mainThread()).subscribe(this.requestCallback));
        }
    }

    @NonNull
    public abstract Observable<HttpResult<SortPeopleInfoList>> createRequest();

    @NonNull
    public final HttpResultCallback<SortPeopleInfoList> requestCallback = new HttpResultCallback<SortPeopleInfoList>() {
        @Override
        public void onSuccess(SortPeopleInfoList data, String msg) {
            // The loading state and the list's loading indicator are reset even when data is null.
            AbsKingFragment.getLoaderManager(AbsKingFragment.this).showState(0);
            ((FragmentFlowerkingListBinding) AbsKingFragment.getBinding(AbsKingFragment.this)).flowerKingListView.finishLoading();
            if (data != null) {
                // Replaced by each page rather than appended, so it holds only the latest page.
                AbsKingFragment.this.sortPeopleList = data.result;
                AbsKingFragment.this.hasMore = data.hasMore;
                if (AbsKingFragment.this.sortPeopleList != null && !AbsKingFragment.this.sortPeopleList.isEmpty()) {
                    RankKingAdapter adapter = AbsKingFragment.this.adapter;
                    adapter.addPeople(AbsKingFragment.this.sortPeopleList);
                    // lastId advances only while more pages remain: for a 20-entry page with
                    // hasMore 1 it becomes the id of the 20th entry, while a final page with
                    // hasMore 0 leaves it unchanged.
                    if (AbsKingFragment.this.hasMore == 1) {
                        AbsKingFragment.this.setLastId(AbsKingFragment.this.sortPeopleList.get(AbsKingFragment.this.sortPeopleList.size() - 1).id);
                    }
                }
                // Runs after every non-null response, but showEmptyView acts only while the
                // adapter has no rows; the hint text depends on whether this is a
                // WeekKingFragment.
                AbsKingFragment.this.showEmptyView(AbsKingFragment.this instanceof WeekKingFragment ? "暂无花圣" : "暂无排名");
            }
        }

        @Override
        public void onFail(int errorCode, String errorMsg, SortPeopleInfoList data) {
            // Content already on screen is kept and only a toast appears; otherwise the list area
            // switches to state 2.
            if (AbsKingFragment.getLoaderManager(AbsKingFragment.this).isContentShown()) {
                AppToastUtil.show(R.string.base_loading_error);
            } else {
                AbsKingFragment.getLoaderManager(AbsKingFragment.this).showState(2);
            }
            ((FragmentFlowerkingListBinding) AbsKingFragment.getBinding(AbsKingFragment.this)).flowerKingListView.finishLoading();
        }

        @Override
        public void onException(Throwable t) {
            // Offline failures give the offline toast or state 3. Other exceptions give the
            // generic error toast, or state 2 with the parsed error message written into the
            // EmptyViewState description title.
            if (!NetworkUtils3.isNetworkAvailable(AbsKingFragment.this.getActivity())) {
                if (AbsKingFragment.getLoaderManager(AbsKingFragment.this).isContentShown()) {
                    AppToastUtil.show(R.string.base_loading_toast_offline);
                } else {
                    AbsKingFragment.getLoaderManager(AbsKingFragment.this).showState(3);
                }
            } else if (AbsKingFragment.getLoaderManager(AbsKingFragment.this).isContentShown()) {
                AppToastUtil.show(R.string.base_loading_error);
            } else {
                AbsKingFragment.getLoaderManager(AbsKingFragment.this).showState(2);
                ((TextView) AbsKingFragment.getLoaderManager(AbsKingFragment.this).getCallback(EmptyViewState.class).findView(com.zalvotec.core.hybrid.R.id.desc_title)).setText(ErrorMessageParser.getMessage(t));
            }
            ((FragmentFlowerkingListBinding) AbsKingFragment.getBinding(AbsKingFragment.this)).flowerKingListView.finishLoading();
        }
    };

    public final void showEmptyView(String emptyHintText) {
        RankKingAdapter adapter = this.adapter;
        // Acts only when the adapter has no rows: the list view is set GONE and the empty view
        // manager shows the rank-empty icon with the given text.
        if (adapter.getItemCount() == 0) {
            this.binding.flowerKingListView.setVisibility(View.GONE);
            this.getEmptyViewManager().setIconAndText(this.getResources().getDrawable(com.zalvotec.who.nativegame.R.drawable.ic_rank_empty), emptyHintText);
            this.getEmptyViewManager().show(99);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.fetchPage();
    }

    /**
     * These static helpers give the anonymous callbacks, the scroll listener and
     * KingLoaderListener access to the fragment's fields and to fetchPage.
     */
    public static final void triggerLoad(AbsKingFragment absKingFragment) {
        absKingFragment.fetchPage();
    }

    public static final void showEmpty(AbsKingFragment absKingFragment, String emptyHintText) {
        absKingFragment.showEmptyView(emptyHintText);
    }

    public static final List getSortPeopleList(AbsKingFragment absKingFragment) {
        return absKingFragment.sortPeopleList;
    }

    public static final RankKingAdapter getAdapter(AbsKingFragment absKingFragment) {
        return absKingFragment.adapter;
    }

    public static final void setHasMore(AbsKingFragment absKingFragment, int i) {
        absKingFragment.hasMore = i;
    }

    public static final int getHasMore(AbsKingFragment absKingFragment) {
        return absKingFragment.hasMore;
    }

    public static final void setSortPeopleList(AbsKingFragment absKingFragment, List sortPeopleList) {
        absKingFragment.sortPeopleList = sortPeopleList;
    }

    public static final ViewDataBinding getBinding(AbsKingFragment absKingFragment) {
        return absKingFragment.binding;
    }

    public static final LoadingStateManager getLoaderManager(AbsKingFragment absKingFragment) {
        return absKingFragment.loaderManager;
    }

}
