/*
 * Adapts this widget's own refresh and load-more listener types to the refresh library's
 * listeners. It forwards adapter, layout manager and decoration calls to the RecyclerView the base
 * class holds, so callers can treat the widget like a plain list. Completion and loading-state
 * calls go straight to the base class.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvotec.sdk.ptr.WBRefreshLayout;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.widget.WBRecyclerView;

/**
 * Pull-to-refresh list of the older pages, on the app's WBRefreshRecyclerView: the list itself
 * is a vertical RecyclerView, load-more fires near its end.
 */
public class RefreshRecyclerView extends WBRefreshRecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(final OnRefreshListener listener) {
        // Wraps the plain callback and drops the RefreshLayout argument, so the callback cannot
        // tell which layout fired.
        setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.onRefresh();
            }
        });
    }

    public void setLoadMoreListener(final WBRecyclerView.OnLoadMoreListener listener) {
        // Because the argument type differs, this resolves to the inherited overload that takes
        // the library's listener, not to this method.
        setLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listener.onLoadMore();
            }
        });
    }

    /**
     * Forwarded to the inner list, because the outer widget itself is not a RecyclerView.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        getRecyclerView().setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        getRecyclerView().addItemDecoration(decoration);
    }

    public WBRefreshLayout getRefreshFrame() {
        return getRefreshLayout();
    }

    public void refreshComplete() {
        finishRefresh();
    }

    public void loadMoreComplete() {
        finishLoadMore();
    }

    public boolean isLoadingMore() {
        return isLoadingState();
    }

    /**
     * Draws the given drawable between the rows; orientation 0 is the plain vertical list.
     */
    public static class RefreshRecyclerDecoration extends DividerItemDecoration {

        public RefreshRecyclerDecoration(Context context, int orientation, int drawableRes) {
            // 0 selects VERTICAL and any other value selects HORIZONTAL; the argument is not read
            // as DividerItemDecoration's own constant values.
            super(context, orientation == 0 ? DividerItemDecoration.VERTICAL : DividerItemDecoration.HORIZONTAL);
            setDrawable(ContextCompat.getDrawable(context, drawableRes));
        }
    }
}
