/*
 * Data-binding adapters that apply LayoutManagers and LineManagers factories to a RecyclerView, or
 * to the RecyclerView inside a WBRefreshRecyclerView. They also forward refresh and load-more
 * listeners. Each factory is invoked with the target RecyclerView when the binding runs.
 */
package com.zalvotec.common.core.base.vm.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * <pre>
 *     Desc   : BindAdapter 集合
 * </pre>
 */

public class ViewAdapter {
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory manger) {
        recyclerView.setLayoutManager(manger.create(recyclerView));
    }

    /**
     * addItemDecoration appends rather than replaces, so each time this binding runs again another
     * decoration is stacked on the ones already added.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory manager) {
        recyclerView.addItemDecoration(manager.create(recyclerView));
    }

    /**
     * Data binding picks this overload when the tag is a WBRefreshRecyclerView; it works on that
     * view's inner RecyclerView, fetched through getRecyclerView.
     */
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(WBRefreshRecyclerView refreshRecyclerView, LayoutManagers.LayoutManagerFactory manger) {
        refreshRecyclerView.getRecyclerView().setLayoutManager(manger.create(refreshRecyclerView.getRecyclerView()));
    }

    @BindingAdapter("lineManager")
    public static void setLineManager(WBRefreshRecyclerView refreshRecyclerView, LineManagers.LineManagerFactory manager) {
        refreshRecyclerView.getRecyclerView().addItemDecoration(manager.create(refreshRecyclerView.getRecyclerView()));
    }

    /**
     * The listener is handed to the refresh view itself, not to its inner RecyclerView.
     */
    @BindingAdapter("onLoadMore")
    public static void setLoadMoreListener(WBRefreshRecyclerView refreshRecyclerView, OnLoadMoreListener loadMoreListener) {
        refreshRecyclerView.setLoadMoreListener(loadMoreListener);
    }

    @BindingAdapter("onRefresh")
    public static void setOnRefreshListener(WBRefreshRecyclerView refreshRecyclerView, OnRefreshListener refreshListener) {
        refreshRecyclerView.setOnRefreshListener(refreshListener);
    }
}
