/*
 * A non-focusable PopupWindow holding a horizontal RecyclerView of GIF thumbnails, shown across
 * the full screen width just above a saved anchor view. saveAnchor must run before show, which
 * positions the window from the stored y coordinate and replaces the list; appendItems adds later
 * pages. The items list is shared with the GifSearchAdapter, so each change is followed by
 * notifyDataSetChanged. Near the end of the list, a scroll listener sets the loading flag and
 * fires the load-more listener; the owner must call resetLoading afterwards or no further
 * load-more fires.
 */
package com.zalvotec.common.widget.gif;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.DensityUtils;

/**
 * 搜索动图列表的pw
 * emotion 表情 emoticon 颜文字 face文本表情
 */
public class GifPopupWindow extends PopupWindow {
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GifSearchAdapter adapter;
    //记录锚点的坐标
    public int[] location = new int[] { 0, 0 };
    public int[] savedLocation = new int[] { 0, 0 };
    /**
     * The same list object is passed to the adapter, so it is changed in place and never
     * reassigned.
     */
    public List<GifsSearchModel> items = new ArrayList<>();//表情包数据
    /**
     * Set by the scroll listener just before calling load-more and cleared only by resetLoading,
     * so repeated scroll events trigger a single load.
     */
    public boolean loading = false;

    //触发加载更多的回调
    public LoadMoreListener loadMoreListener;
    //选择了其中一个gif对象的回调
    public GifItemSelectListener itemSelectListener;

    //保存锚点view的引用
    public WeakReference<View> anchorRef;

    public GifPopupWindow(Context context, final int heightPx){
        this.context = context;
        recyclerView = new RecyclerView(this.context);
        // 4dp of horizontal padding inside the rounded background.
        recyclerView.setPadding(DensityUtils.dip2px(this.context, 4), 0, DensityUtils.dip2px(this.context, 4), 0);
        recyclerView.setBackground(this.context.getResources().getDrawable(R.drawable.white_rectangle_corner_6_light));
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GifSearchAdapter(items, this.context);
        recyclerView.setAdapter(adapter);
        //滑动到下一页数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalCount = layoutManager.getItemCount();//总数
                lastVisible = layoutManager.findLastVisibleItemPosition();//最后可见的坐标
                // Triggers when the last visible position is within two items of the end while
                // scrolling right. For example, with 10 items a lastVisible of 8 gives 10 <= 10.
                // dx > 0 skips leftward scrolls and the zero-offset calls made after layout.
                if ((totalCount <= (lastVisible + 2))
                        && dx > 0
                        && !loading) {
                    loading = true;
                    if(loadMoreListener != null){
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        });
        //点击某个gif，选择
        adapter.setItemClickListener(new GifSearchAdapter.OnGifItemClickListener() {
            @Override
            public void onItemClick(GifsSearchModel model) {
                if(itemSelectListener != null){
                    itemSelectListener.onItemSelected(model);
                }
            }
        });
        // A transparent wrapper adds a further 4dp inset on each side around the list background.
        LinearLayout shadowLayout = new LinearLayout(context);
        shadowLayout.setPadding(DensityUtils.dip2px(this.context, 4), 0, DensityUtils.dip2px(this.context, 4), 0);
        shadowLayout.setBackgroundColor(Color.TRANSPARENT);
        shadowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        shadowLayout.addView(recyclerView);

        setContentView(shadowLayout);
        setHeight(heightPx);
        // Not focusable, so the window underneath keeps input focus while the popup is open.
        setFocusable(false);
    }

    public int lastVisible;
    /**
     * Scratch values written by the scroll listener on each scroll event.
     */
    public int totalCount;

    public void clearItems(){
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 重置加载状态
     */
    public void resetLoading(){
        loading = false;
    }

    /**
     * 设置加载更多回调
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 设置表情包点击选择回调
     */
    public void setItemSelectListener(GifItemSelectListener itemSelectListener){
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * pw初始化锚点的坐标
     * @param anchor 定锚点的view，使用它调用{@link #showAtLocation(View, int, int, int)}
     */
    public void saveAnchor(View anchor){
        // A y of 0 is treated as unmeasured and replaced by the last nonzero y; any nonzero y is
        // saved for such later calls.
        anchor.getLocationOnScreen(location);
        if(location[1] == 0){
            location[1] = savedLocation[1];
        }else{
            savedLocation[1] = location[1];
        }
        // A weak reference, so the popup does not keep the anchor alive; show does nothing once it
        // has been collected.
        anchorRef = new WeakReference<>(anchor);
    }

    /**
     * 展示popup window
     */
    public void show(Collection<GifsSearchModel> collection){
        // Returns to the start so a new result set is seen from its first item.
        recyclerView.scrollToPosition(0);
        if(anchorRef != null){
            View anchor = anchorRef.get();
            if(anchor != null){
                if(isShowing()){
                    // Closed first so the window can be shown again at the current anchor
                    // position.
                    dismiss();//关闭
                }
                items.clear();
                items.addAll(collection);

                //显示
                setWidth(DensityUtils.getScreenWidth(context));
                // x is the left edge; y is the anchor's screen y minus the popup height, so the
                // bottom edge meets the anchor's top. For example, an anchor at 1500px with a
                // 285px height gives 1215.
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] - getHeight());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载「更多」
     */
    public void appendItems(Collection<GifsSearchModel> dataList){
        // Appends without scrolling and without checking whether the window is showing.
        items.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多回调
     */
    public interface LoadMoreListener{
        /**
         * 加载更多动图列表
         */
        void onLoadMore();
    }

    /**
     * gif动图选中回调
     */
    public interface GifItemSelectListener{
        /**
         * 选中某个gif
         */
        void onItemSelected(GifsSearchModel model);
    }
}
