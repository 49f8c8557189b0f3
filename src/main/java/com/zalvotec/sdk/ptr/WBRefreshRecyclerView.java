/*
 * Wraps a WBRefreshLayout and a FixedRecyclerView, both inflated from one layout, and offers two
 * load-more modes. MODE_FOOTER uses the refresh layout's own footer, while MODE_SCROLL fires the
 * listener from a scroll listener when the list nears its end. The loadingMore flag stops repeated
 * scroll triggers until finishLoadMore or finishLoading clears it, so callers must call one of
 * them after every load.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WBRefreshRecyclerView extends FrameLayout {

    public static final int MODE_FOOTER = 0;
    public static final int MODE_SCROLL = 1;
    public WBRefreshLayout refreshLayout;
    public FixedRecyclerView recyclerView;
    public OnLoadMoreListener loadMoreListener;
    public OnRefreshListener refreshListener;
    /**
     * Holds MODE_FOOTER or MODE_SCROLL; other values leave load-more inactive and make
     * isLoadingState return false.
     */
    public int loadMoreMode = MODE_SCROLL;
    /**
     * Counts items from the end of the list. Example: with 20 items and a threshold of 4, a
     * downward scroll triggers once the last visible position reaches 16.
     */
    public int visibleThreshold = 4;
    public boolean refreshable = true;
    public boolean loadingMore = false;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (refreshable && !loadingMore && loadMoreMode == MODE_SCROLL && loadMoreListener != null) {
                // Scroll mode works only with a LinearLayoutManager or a subclass; other layout
                // managers never trigger it.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (manager.findLastVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() - visibleThreshold && dy > 0) {
                        loadingMore = true;
                        loadMoreListener.onLoadMore(refreshLayout);
                    }
                }
            }
        }
    };
    public WBRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public WBRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.basic_base_view_refresh_recycler_view, this, true);
        refreshLayout = findViewById(R.id.refresh_frame);
        recyclerView = findViewById(R.id.refresh_view);
        // With no refresh listener, a refresh finishes at once so the header does not stay open.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        setLoadMoreListener(listener, MODE_SCROLL);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener, @IntRange(from = MODE_FOOTER, to = MODE_SCROLL) int mode) {
        this.loadMoreListener = listener;
        this.loadMoreMode = mode;
        // Load-more is disabled and the scroll listener removed first, so switching modes never
        // leaves both paths active.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.removeOnScrollListener(scrollListener);

        if (mode == MODE_FOOTER) {
            if (refreshLayout.getRefreshFooter() == null) {
                refreshLayout.initFooter();
            }
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(refreshLayout);
                    } else {
                        // If the listener is later cleared, the footer simply closes.
                        WBRefreshRecyclerView.this.refreshLayout.closeHeaderOrFooter();
                    }
                }
            });
        } else if (mode == MODE_SCROLL) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public WBRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        // In footer mode this closes the footer; in scroll mode it only clears the flag so the
        // next scroll near the end can trigger again.
        if (loadMoreMode == MODE_FOOTER) {
            refreshLayout.closeHeaderOrFooter();
        } else if (loadMoreMode == MODE_SCROLL) {
            loadingMore = false;
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more state.
     */
    public void finishLoading() {
        refreshLayout.finishRefresh();
        finishLoadMore();
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Does the same as autoRefresh.
     */
    public void startRefresh() {
        refreshLayout.autoRefresh();
    }

    public boolean isLoadingState() {
        if (loadMoreMode == MODE_FOOTER) {
            return refreshLayout.isLoading();
        } else if (loadMoreMode == MODE_SCROLL) {
            // In scroll mode this reports only the local flag, not the layout's loading state.
            return loadingMore;
        } else {
            return false;
        }
    }

    public void resetLoadMore() {
        refreshLayout.resetNoMoreData();
    }

    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshable(boolean refreshable) {
        // Disables the layout view and also blocks scroll-mode load-more through the refreshable
        // flag.
        refreshLayout.setEnabled(refreshable);
        this.refreshable = refreshable;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }
}
