// Stand-in for com.michael.view.RefreshListView (a widget library outside the tree, not served
// here): a list view with pull-to-refresh and load-more. Pulling down from the top (or
// startRefresh) asks the listener to refresh; scrolling to the last item, while load-more is
// enabled, asks it to load more. Each stays running until its ...Complete call.
package com.michael.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshListener mOnRefreshListener;
    private boolean mPullLoadEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY = -1;

    public RefreshListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void startRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void onLoadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A pull of a fifth of the list's height from the top starts a refresh.
                if (mDownY >= 0 && getFirstVisiblePosition() == 0 && ev.getY() - mDownY > getHeight() / 5f) {
                    startRefresh();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mPullLoadEnable && !mLoadingMore && !mRefreshing && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            mLoadingMore = true;
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onLoadMore();
            }
        }
    }
}
