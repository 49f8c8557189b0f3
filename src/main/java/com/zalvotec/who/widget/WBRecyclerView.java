/*
 * Shows a vertical list and requests more data when the user scrolls down near its end. A scroll
 * listener checks the last visible position, and a loading flag ensures the callback fires once
 * until the caller signals completion with finishLoading.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class WBRecyclerView extends RecyclerView {

    /**
     * Load more fires once the last visible position reaches itemCount - 4. For example, with 20
     * items it fires when position 16 becomes visible.
     */
    private static final int LOAD_MORE_OFFSET = 4; // Item count to trigger load more.

    private OnLoadMoreListener loadMoreListener;
    private boolean loading = false;

    public WBRecyclerView(Context context) {
        this(context, null);
    }

    public WBRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayoutManager();
    }

    private void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        // A null listener is ignored and keeps any earlier one. Each non-null call adds another
        // scroll listener, and all of them call the latest stored listener.
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
            addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The cast relies on the layout manager being the LinearLayoutManager set in
                    // the constructor. The dy > 0 check limits the trigger to downward scrolls.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                            >= recyclerView.getLayoutManager().getItemCount() - LOAD_MORE_OFFSET && dy > 0) {
                        if (!loading) {
                            // The flag is set before the callback, so further scrolls do nothing
                            // until finishLoading clears it.
                            loading = true;
                            WBRecyclerView.this.loadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    public void finishLoading() {
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }
}
