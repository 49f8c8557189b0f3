/*
 * Lays out horizontally scrolled items as an overlapping stack of cards. The current card is full
 * size, and the cards before it recede behind it, each smaller by minScale and shifted less than
 * the one in front. A single pixel offset, scrollOffset, drives everything. onLayoutChildren
 * recomputes card size and clamps the offset, and scrollHorizontallyBy moves and clamps it. Both
 * then call layoutItems, which turns the offset into a current index plus a fractional progress
 * and rebuilds the children.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ItemLayoutInfo;

public class PagerLayoutManager extends LinearLayoutManager {

    public Context context;
    /**
     * MAX_VALUE means "not laid out yet". The first onLayoutChildren clamps it to
     * (itemCount-1)*itemWidth, so the stack opens on the last item.
     */
    public int scrollOffset = Integer.MAX_VALUE;
    /**
     * Cached by onLayoutChildren and used by scrollHorizontallyBy for the upper clamp.
     */
    public int itemCount;
    //    item 消失时的缩放，值越小缩放越严重
    public float minScale = 0.9f;
    public int itemWidth;
    public int itemHeight;


    public PagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0||state.isPreLayout()){
            return;
        }
        removeAndRecycleAllViews(recycler);
        // Cards take 87% of the content width and are 1.46 times as tall as they are wide. For
        // example, 1000px of content gives 870x1270 cards.
        int scale = (int) (getContentWidth() * 0.87f);
        itemWidth = scale;
        itemHeight = (int) (scale * 1.46f);
        itemCount = getItemCount();
        scrollOffset = Math.min(scrollOffset, (itemCount - 1) * itemWidth);
        // Scrolling below is clamped to [itemWidth, itemCount*itemWidth], so the offset is kept at
        // or above its lower bound (with one item the upper bound above is 0).
        scrollOffset = Math.max(itemWidth, scrollOffset);
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int oldScrollOffset = scrollOffset;
        scrollOffset += dx;
        scrollOffset = Math.max(itemWidth, scrollOffset);
        scrollOffset = Math.min(scrollOffset, itemCount * itemWidth);
        layoutItems(recycler);
        // This simplifies to scrollOffset - oldScrollOffset, the distance actually moved.
        // Returning less than dx at a clamp tells RecyclerView the edge was hit. For example, old
        // 870 with dx -100 is clamped back to 870, which gives 0.
        int consumed = scrollOffset - (oldScrollOffset + dx) + dx;
        return consumed;
    }


    public void layoutItems(RecyclerView.Recycler recycler) {
        if(getItemCount()==0) {
            return;
        }
        // Integer division already floors. For example, itemWidth 870 and scrollOffset 1305 give
        // index 1, remainder 435 and progress 0.5.
        int currentIndex = (int) Math.floor(scrollOffset / itemWidth);
        int currentItemRemainSpace = scrollOffset % itemWidth;
        int screenW = getContentWidth();
        int normalOffset = screenW - itemWidth;//正常缩放时right的偏移
        int rightPartReduceSpace = (screenW - itemWidth) / 2;//左部分每层偏移的基数
        float progress = currentItemRemainSpace * 1f / itemWidth;
        ArrayList<ItemLayoutInfo> layoutInfos = new ArrayList<ItemLayoutInfo>();
        //第一部分,左部分
        for (int i = currentIndex - 1, k = 1; i >= 0; i--, k++) {
            double layoutPercent = Math.pow(0.8, k);//偏移比例：0.8的k次方
            double leftPartItemLeft = rightPartReduceSpace * layoutPercent;//偏移：item的偏移按照一定的比例
            int left = (int) (normalOffset - progress * leftPartItemLeft);
            float ratio = progress;
            // A card k places behind the current one is scaled by minScale^(k-1), and shrinks by a
            // further (1 - minScale) share as progress goes from 0 to 1.
            float scale = (float) (Math.pow(minScale, k - 1) * (1 - (1 - minScale) * ratio));//缩放
            float top = left * 1f / getContentHeight();//伴随着缩放，位置也要移动
            ItemLayoutInfo layoutInfo = new ItemLayoutInfo(left, scale, ratio, top);
            layoutInfos.add(0, layoutInfo);
            normalOffset = (int) (normalOffset - leftPartItemLeft);//错位排列
            // Stops once the total shift passes the left edge, so only cards that still show get
            // laid out. That last card is pinned to its absolute offset with no progress.
            if (normalOffset <= 0) {
                //从未离场到离场时的过渡
                double absoluteOffset = leftPartItemLeft + normalOffset;
                layoutInfo.setLeft((int) absoluteOffset);
                layoutInfo.setProgress(0);//正常排列不需要进度变换
                layoutInfo.setRatio(layoutInfo.getTop() / getContentHeight());
                layoutInfo.setScale((float) Math.pow(minScale, k - 1));
                break;
            }
        }
        //第二部分,右部分（currentIndex,最后一个item]
        if (currentIndex < itemCount) {//最后item不再加入复用集合
            // The current card's left moves in from the right edge as the remainder grows.
            int left = screenW - currentItemRemainSpace;
            float progress2 = currentItemRemainSpace * 1f / itemWidth;
            float top = left * 1f / getContentWidth();//从上往下伴随着缩放位置也不能变
            ItemLayoutInfo layoutInfo = new ItemLayoutInfo(left, 1, progress2, top);
            layoutInfos.add(layoutInfo.normalize());
        } else {
            --currentIndex;//屏幕最后一个item回收。
        }

        // Left-part infos were inserted at the front, so the list maps in order to positions
        // layoutIndex through currentIndex.
        int layoutIndex = currentIndex - (layoutInfos.size() - 1);//布局起点

        //移除屏幕外的view
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            final int position = getPosition(child);
            // Children outside that range are recycled. The rest are scrapped next and come back
            // from the scrap through getViewForPosition.
            if (position > currentIndex || position < layoutIndex) {
                removeAndRecycleView(child, recycler);
            }
        }

        detachAndScrapAttachedViews(recycler);
        //显示对应Index的item
        for (int i = 0; i < layoutInfos.size(); i++, layoutIndex++) {
            View view = recycler.getViewForPosition(layoutIndex);
            ItemLayoutInfo scaleInfo = layoutInfos.get(i);
            // Adding in position order draws the current card last, on top of the cards behind it.
            addView(view);
            measureItem(view);
            // Every card is centred horizontally, so cards differ only in top and scale.
            int childLeft = (getContentWidth() - itemWidth) / 2;

            layoutDecoratedWithMargins(view, childLeft, scaleInfo.getTop(), childLeft + itemWidth, scaleInfo.getTop() + itemHeight);
            view.setPivotX(view.getWidth() / 2);
            // A pivot at the top centre keeps a shrunken card's top edge in place and its sides
            // symmetric.
            view.setPivotY(0);
            view.setScaleX(scaleInfo.getScale());
            view.setScaleY(scaleInfo.getScale());
        }

    }

    public int getContentWidth() {
        // Width inside the padding. Card size and spacing are measured against this, not against
        // getWidth.
        int fullW = getWidth();
        int contentW = fullW - getPaddingLeft() - getPaddingRight();
        return contentW;
    }

    public int getContentHeight() {
        int fullH = getHeight();
        int contentH = fullH - getPaddingTop() - getPaddingBottom();
        return contentH;
    }


    /**
     * 按 item 的固定宽高精确测量
     */
    public final void measureItem(View view) {
        int widthHSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
        int heightHSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthHSpec, heightHSpec);
    }

}
