/*
 * Wraps a list in a refresh layout with a two-level header, and adds load-more in one of two
 * modes. The constructor inflates the layout and finds the refresh layout, the list and the
 * header. It then installs one multi-listener that passes refresh to the OnRefreshListener, and
 * header movement and state to the OnSecondLevelListener. setLoadMoreListener picks the mode:
 * MODE_FOOTER uses the refresh layout's footer and its load-more callback, while MODE_SCROLL
 * watches list scrolling and calls the listener near the end. In scroll mode the loadingMore flag
 * blocks repeat calls until finishLoadMoreState clears it. The header setters skip the call when
 * the header was not found, and return this for chaining.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import unnamed.OnSecondLevelListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class WBRefreshHomeRecyclerView extends FrameLayout {

    /**
     * Load-more through the refresh layout's footer.
     */
    public static final int MODE_FOOTER = 0;
    /**
     * Load-more from scroll position. This is the default mode, but the scroll listener is
     * attached only by setLoadMoreListener.
     */
    public static final int MODE_SCROLL = 1;

    private FixedRecyclerView recyclerView;
    private WBHomeRefreshLayout refreshLayout;
    private TwoLevelHeader twoLevelHeader;
    /**
     * Read by the scroll listener, finishLoadMoreState and isLoading to decide which load-more
     * path is active.
     */
    private int loadMode = MODE_SCROLL;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener onRefreshListener;
    private OnSecondLevelListener secondLevelListener;
    /**
     * How close to the end the last visible item must be before load-more fires. For example, with
     * 20 items and 4 it fires from position 16 on.
     */
    private int visibleThreshold = 4;
    private boolean refreshable = true;
    /**
     * Busy flag for scroll mode. It is set before the listener is called and cleared only by
     * finishLoadMoreState.
     */
    private boolean loadingMore = false;
    private View levelView;

    public WBRefreshHomeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WBRefreshHomeRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.basic_base_view_refresh_recycler_level_view, this, true);
        refreshLayout = findViewById(R.id.refresh_frame);
        recyclerView = findViewById(R.id.refresh_view);
        twoLevelHeader = findViewById(R.id.header);
        // Passes the header's two-level callback on as true, and returns true whether or not a
        // listener is set.
        twoLevelHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                if(secondLevelListener!=null){
                    secondLevelListener.onTwoLevel(true);
                }
                return true;
            }
        });
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onFooterReleased(RefreshFooter tab, int index, int count) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter tab, int index, int count) {

            }

            @Override
            public void onFooterMoving(RefreshFooter tab, boolean needRewind, float entropy, int meta, int length, int remaining) {

            }

            @Override
            public void onFooterFinish(RefreshFooter tab, boolean canRewind) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                OnRefreshListener refreshListener = onRefreshListener;
                if(refreshListener!=null){
                    refreshListener.onRefresh(refreshLayout);
                }else {
                    // With no listener the refresh ends at once, so the header does not stay in
                    // the refreshing state.
                    refreshLayout.finishRefresh();
                }
            }

            // Does nothing. Footer-mode load-more goes through the listener installed in
            // setLoadMoreListener.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader segment, int totalCount, int currentIndex) {
                OnSecondLevelListener listener = secondLevelListener;
                if(listener!=null){
                    listener.onHeaderStarted(totalCount,currentIndex);
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader segment, boolean isSelected) {
                OnSecondLevelListener listener = secondLevelListener;
                if(listener!=null){
                    listener.onHeaderFinish(isSelected);
                }
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                OnSecondLevelListener listener = secondLevelListener;
                if(listener!=null){
                    listener.onStateChanged(refreshLayout,oldState,newState);
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader segment, int totalProgress, int currentProgress) {
                OnSecondLevelListener listener = secondLevelListener;
                if(listener!=null){
                    listener.onHeaderReleased(totalProgress,currentProgress);
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader segment, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                OnSecondLevelListener listener = secondLevelListener;
                if(listener!=null){
                    // In this callback refreshLayout is the outer field, since no parameter has
                    // that name. Its current height is passed as the last argument.
                    listener.onHeaderMoving(isDragging,percent,offset,headerHeight,maxDragHeight,refreshLayout.getLayout().getHeight());
                }
            }
        });
    }

    /**
     * 给予上拉加载功能,模式为上拉加载
     *
     * @param loadMoreListener
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        setLoadMoreListener(loadMoreListener, MODE_SCROLL);
    }

    /**
     * 给予上拉加载功能
     *
     * @param loadMoreListener
     * @param mode             上拉加载的模式：  MODE_FOOTER  通过RefreshFrame的Footer实现
     *                         MODE_SCROLL  通过监听RecyclerView的滚动事件，检测滚动到底部，实现加载更多
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener, @IntRange(from = MODE_FOOTER, to = MODE_SCROLL) int mode) {
        this.loadMoreListener = loadMoreListener;
        loadMode = mode;
        // Both load-more paths are turned off first, so a mode switch never leaves the footer and
        // the scroll listener active together.
        refreshLayout.setEnableLoadMore(false);
        // Removing a listener that was never added has no effect, so this also works on the first
        // call.
        recyclerView.removeOnScrollListener(scrollListener);
        if (mode == MODE_FOOTER) {
            // initFooter is called only when no footer is installed yet.
            if (refreshLayout.getRefreshFooter() == null) {
                refreshLayout.initFooter();
            }
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The outer field is read at each callback. When it is null the footer closes
                    // at once instead of staying in the loading state.
                    if (WBRefreshHomeRecyclerView.this.loadMoreListener != null) {
                        WBRefreshHomeRecyclerView.this.loadMoreListener.onLoadMore(refreshLayout);
                    } else {
                        WBRefreshHomeRecyclerView.this.refreshLayout.closeHeaderOrFooter();
                    }
                }
            });
        } else if (mode == MODE_SCROLL) {
            recyclerView.addOnScrollListener(scrollListener);
        }

    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            //如果配置不容许刷新，则不回调，同理，正在上拉加载状态，不回调
            if (refreshable&&!loadingMore && loadMode == MODE_SCROLL
                    && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                // Reached only when refreshing is allowed, no load is running, the mode is scroll
                // and the manager is a LinearLayoutManager. That covers GridLayoutManager too,
                // which extends it, and the class is needed to find the last visible item.
                int lastChild = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // With 20 items, threshold 4, the last visible position 16 and dy 12, the check 16
                // >= 16 holds and dy > 0, so it fires. Position 15 or an upward scroll with dy < 0
                // does not.
                if (lastChild >= (recyclerView.getLayoutManager().getItemCount() - visibleThreshold) && dy > 0
                        && loadMoreListener != null) {
                    // Set before the listener runs, so a listener that calls finishLoadMoreState
                    // synchronously leaves the flag cleared.
                    loadingMore = true;
                    // Only reached when a listener is set; a null listener never starts loading.
                    loadMoreListener.onLoadMore(refreshLayout);
                }
            }
        }
    };

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void finishLoadMore() {
        // Ends only the refresh layout's own load-more state. In scroll mode loadingMore stays set
        // until finishLoadMoreState.
        refreshLayout.finishLoadMore();
    }

    public void finishLoadMoreState() {
        // Footer mode closes the footer. Scroll mode only clears the busy flag, so the next scroll
        // near the end can load again.
        if (loadMode == MODE_FOOTER) {
            refreshLayout.closeHeaderOrFooter();
        } else if (loadMode == MODE_SCROLL) {
            loadingMore = false;
        }
    }


    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public WBRefreshHomeRecyclerView finishTwoLevel(){
        if(twoLevelHeader!=null){
            twoLevelHeader.finishTwoLevel();
        }
        return this;
    }

    public boolean isLoading() {
        if (loadMode == MODE_FOOTER) {
            return refreshLayout.isLoading();
        } else if (loadMode == MODE_SCROLL) {
            return loadingMore;
        }
        // Any mode value other than the two constants reports that nothing is loading.
        return false;
    }

    public void autoRefresh(){
        // Clears any no-more-data state first, so load-more works again after the automatic
        // refresh.
        refreshLayout.resetNoMoreData();
        refreshLayout.autoRefresh();
    }

    //装饰

    public WBRefreshHomeRecyclerView setTwoLevelEnabled(boolean canRewind) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setEnableTwoLevel(canRewind);
        }
        return this;
    }

    public WBRefreshHomeRecyclerView setLevelLayout(View levelView) {
        if(twoLevelHeader!=null&&levelView!=null){
            twoLevelHeader.setLevelLayout(levelView);
        }
        this.levelView = levelView;
        return this;
    }

    public WBRefreshHomeRecyclerView setSecondLevelHeight(float secFloorHeight) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setRefreshRate(secFloorHeight);
        }
        return this;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        refreshLayout.setEnableRefresh(enableRefresh);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // Read at refresh time by the multi-listener. A null makes each refresh end at once.
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 设置是否能刷新
     *
     * @param refreshable
     */
    public void setRefreshable(boolean refreshable) {
        // The refresh layout's enabled state and the flag read by the scroll listener are updated
        // together.
        refreshLayout.setEnabled(refreshable);
        this.refreshable = refreshable;
    }

    public void setSceondLevelListener(OnSecondLevelListener secondLevelListener) {
        // Receives header moving, release, start, finish, state and two-level events from the
        // constructor's listeners. A null stops them being passed on.
        this.secondLevelListener = secondLevelListener;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        // Larger values start loading earlier. With 1 it fires once the last item is visible. With
        // 0 the check lastChild >= itemCount never holds, since positions end at itemCount - 1.
        this.visibleThreshold = visibleThreshold;
    }

    /** 下拉刷新阈值（px），见 TwoLevelHeader.setRefreshThreshold */
    public WBRefreshHomeRecyclerView setNormalThreshold(float threshold) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setRefreshThreshold(threshold);
        }
        return this;
    }

    /** 释放刷新阈值（px） */
    public WBRefreshHomeRecyclerView setAccelerateThreshold(float threshold) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setReleaseThreshold(threshold);
        }
        return this;
    }

    /** 二楼预备阈值（px），达到后进入 ReleaseToTwoLevel */
    public WBRefreshHomeRecyclerView setExpressionThreshold(float threshold) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setTwoLevelPullThreshold(threshold);
        }
        return this;
    }

    /** 进入二楼阈值（px） */
    public WBRefreshHomeRecyclerView setSecondFloorThreshold(float threshold) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setTwoLevelThreshold(threshold);
        }
        return this;
    }

    public WBRefreshHomeRecyclerView setHeaderMaxDrag(float maxDragRate) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setMaxRate(maxDragRate);
        }
        return this;
    }

    public WBRefreshHomeRecyclerView setFloorRate(float floorRate) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setFloorRate(floorRate);
        }
        return this;
    }

    public WBRefreshHomeRecyclerView setHeaderListener(RefreshHeader header) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setRefreshHeader(header);
        }
        return this;
    }

    /**
     * Makes the two-level header the layout's refresh header. The other header setters act on the
     * header object whether or not this has run.
     */
    public WBRefreshHomeRecyclerView attachTwoLevelHeader() {
        if(refreshLayout!=null&&twoLevelHeader!=null){
            refreshLayout.setRefreshHeader(twoLevelHeader);
        }
        return this;
    }

    public WBRefreshHomeRecyclerView setFloorHeight(float floorHeight) {
        if(twoLevelHeader!=null){
            twoLevelHeader.setBottomPullUpToCloseRate(floorHeight);
        }
        return this;
    }

    /**
     * Asks the platform resources for the status bar height. When no identifier is found (0), it
     * falls back to 24 dp converted with the system display metrics, for example 72 px at density
     * 3.0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return result;
    }
}
