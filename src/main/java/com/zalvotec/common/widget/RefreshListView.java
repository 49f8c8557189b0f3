/*
 * A ListView with pull-down refresh and load-more at the end. It adds a RefreshListViewHeader as
 * the first header, and a RefreshListViewFooter once an adapter is set. onTouchEvent grows the
 * header while the list is at the top; on release it either starts a refresh or collapses the
 * header, and a Scroller animates the height in computeScroll. The view registers itself as its
 * own scroll listener, forwards callbacks to the caller's listener, and starts load-more when
 * scrolling stops at the last row. Callers report completion through stopRefresh and stopLoadMore,
 * which clear the flags that block repeat requests.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.zalvotec.who.R;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Finger movement is divided by this, so a 90 px drag grows the header by 50 px.
     */
    private static final float PULL_RATIO = 1.8f;
    private static final int FOOTER_HEIGHT = 50;
    private static final int SCROLL_DURATION = 400;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;

    /**
     * -1 means no reference Y has been recorded for the current gesture.
     */
    private float lastY = -1;
    private Scroller scroller;
    private OnScrollListener scrollListener;
    private OnRefreshListener refreshListener;

    private boolean pullRefreshEnable = true;
    private boolean refreshing = false;
    private RefreshListViewHeader headerView;
    private RelativeLayout headerContent;
    private int headerContentHeight;
    private int totalItemCount;
    private boolean pullLoadEnable = false;
    private boolean loadingMore;
    private boolean footerAdded = false;
    private RefreshListViewFooter footerView;
    /**
     * Selects what computeScroll animates: 0 means the header height, and any other value means
     * the footer's bottom margin.
     */
    private int scrollTarget;

    public RefreshListView(Context context) {
        super(context);
        init(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers this class through super, because the overridden setOnScrollListener only
        // stores the caller's listener.
        super.setOnScrollListener(this);

        // init header view
        headerView = new RefreshListViewHeader(context);
        headerContent = (RelativeLayout) headerView.findViewById(R.id.rlv_header_content);
        addHeaderView(headerView);

        // init footer view
        footerView = new RefreshListViewFooter(context);

        // init header height
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                headerContentHeight = headerContent.getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // add the footer view only once
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    /**
     * Enable or disable pull down refresh feature.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!pullRefreshEnable) { // disable, hide the content
            headerContent.setVisibility(View.INVISIBLE);
        } else {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enable or disable pull up load more feature.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Disabling collapses the footer content to zero height, but the footer row itself stays
        // in the list.
        if (!pullLoadEnable) {
            footerView.hideContent();
            footerView.setOnClickListener(null);
            setFooterDividersEnabled(false);

        } else {
            // Re-enabling clears any pending loadingMore flag, so the next pull or click can start
            // a load.
            loadingMore = false;
            footerView.showContent();
            footerView.setState(STATE_NORMAL);
            setFooterDividersEnabled(true);
            // both "pull up" and "click" will invoke load more.
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void startRefresh() {
        // Ignored when a refresh is already running or pull refresh is off. resetHeaderHeight
        // expands the header to its content height. The listener is then called 300 ms later on
        // the main thread, whereas the touch path calls onRefresh at once.
        if (pullRefreshEnable && !refreshing && headerView != null) {
            refreshing = true;
            headerView.setState(RefreshListViewHeader.STATE_REFRESHING);
            resetHeaderHeight();
            if (refreshListener != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshListener.onRefresh();
                    }
                }, 300);

            }
        }
    }

    public void stopRefresh() {
        // Does nothing unless a refresh is running, so repeated calls change nothing.
        if (refreshing) {
            refreshing = false;
            resetHeaderHeight();
            if (headerView != null) {
                headerView.setState(RefreshListViewHeader.STATE_NORMAL);
            }
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(STATE_NORMAL);
        }
    }

    private void notifyXScroll() {
        // Only listeners that implement OnXScrollListener are told about header movement.
        if (scrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) scrollListener).onXScroll(this);
        }
    }

    private void pullHeader(float delta) {
        // The delta is negative when the finger pushes back up, and setVisibleHeight clamps the
        // result at 0.
        headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
        if (pullRefreshEnable && !refreshing) { // update the arrow
            // Crossing the measured content height switches the hint to release. While refreshing,
            // the header state is left alone.
            if (headerView.getVisibleHeight() > headerContentHeight) {
                headerView.setState(RefreshListViewHeader.STATE_RELEASE);
            } else {
                headerView.setState(RefreshListViewHeader.STATE_NORMAL);
            }
        }
        // Keeps the list pinned to the top, so the pull moves the header instead of scrolling
        // rows.
        setSelection(0); // scroll to top each time
    }

    private void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        // When not refreshing and the header is already hidden, there is nothing to animate.
        if (!refreshing && height == 0) { // not visible.
            return;
        }
        // While refreshing, a hidden header (height 0) opens to headerContentHeight. A header
        // pulled past the content height, say 200 with content 120, settles back to 120. Every
        // other case animates to 0; for example, a non-refreshing header at 90 moves by -90.
        int expandHeight = refreshing && height == 0 ? headerContentHeight : 0;
        int finalHeight = refreshing && height > headerContentHeight ? headerContentHeight : expandHeight;
        scrollTarget = 0;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void startLoadMore() {
        // loadingMore is set before the listener is called, so the idle-scroll check cannot start
        // a second load while this one runs.
        loadingMore = true;
        footerView.setState(STATE_LOADING);
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handles gestures whose ACTION_DOWN never reached this view, so the first move gets a
        // zero delta instead of a jump measured from -1.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Only reacts at the top of the list, when the header is already showing or the
                // finger moves down. Otherwise the move is ordinary scrolling.
                if (getFirstVisiblePosition() == 0 && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    // the first item is showing, header has shown or
                    // pull down.
                    pullHeader(deltaY / PULL_RATIO);
                    notifyXScroll();
                }
                break;
            default:
                // Any action other than down or move, such as up or cancel, ends the gesture.
                lastY = -1; // reset
                if (getFirstVisiblePosition() == 0) {
                    // invoke refresh
                    if (pullRefreshEnable && !refreshing && headerView.getVisibleHeight() > headerContentHeight) {
                        refreshing = true;
                        headerView.setState(RefreshListViewHeader.STATE_REFRESHING);
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        // The event still goes to ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current value and schedules another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == 0)
                headerView.setVisibleHeight(scroller.getCurrY());
            else
                footerView.setBottomMargin(scroller.getCurrY());
            postInvalidate();
            notifyXScroll();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stores the caller's listener; this class stays registered with ListView and forwards
        // each callback to it.
        scrollListener = listener;
    }

    /**
     * Forwards the scroll state to the listener and loads more at the end of the list.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }

        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // totalItemCount comes from onScroll and includes the header and footer rows. With 22
            // rows, a last visible position of 21 starts load-more, provided it is enabled and no
            // refresh or load is running.
            if (getLastVisiblePosition() >= totalItemCount - 1 && pullLoadEnable && !refreshing && !loadingMore) {
                startLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached for the end-of-list check in onScrollStateChanged.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    /**
     * onRefresh fires on a pull release or on startRefresh; onLoadMore fires on a footer click or
     * on reaching the end. The matching flag stays set until stopRefresh or stopLoadMore is
     * called.
     */
    public interface OnRefreshListener {
        public void onRefresh();
        public void onLoadMore();
    }

    public interface OnXScrollListener extends OnScrollListener {
        public void onXScroll(View view);
    }
}
