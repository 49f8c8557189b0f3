/*
 * Item decoration for RecyclerViews laid out by a LinearLayoutManager that paints one drawable as
 * divider bars, with its intrinsic width or height as the bar thickness. getItemOffsets runs per
 * child, stores the current orientation in a field and reserves the gap. onDraw later reads that
 * field, so drawing follows the orientation seen in the last offset pass. A horizontal list gets
 * vertical bars between items from drawVertical. A vertical list gets horizontal bars from
 * drawHorizontal, including one above the first item and one below the last.
 */
package com.zalvotec.who.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 包名: com.zalvotec.who.recycler
 * 描述: RecyclerView 条目divider
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Defaults to 0, which equals LinearLayoutManager.HORIZONTAL, until the first offset pass sets
     * it.
     */
    private int orientation;
    private Drawable divider; // 绘制divider样式的drawable

    public DividerItemDecoration(Drawable divider){
        this.divider = divider;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(orientation == LinearLayoutManager.HORIZONTAL){
            drawVertical(c,parent);
        }else if(orientation == LinearLayoutManager.VERTICAL){
            drawHorizontal(c,parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast throws ClassCastException for a layout manager that is neither a
        // LinearLayoutManager nor a subclass of it.
        orientation = ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();
        if(orientation == LinearLayoutManager.HORIZONTAL){
            // Every item but the first gets a left gap, so n items leave n - 1 gaps.
            if(!isFirstItem(view,parent)){
                outRect.left = divider.getIntrinsicWidth();
            }
        }else if(orientation == LinearLayoutManager.VERTICAL){
            // Every item gets a top gap, and the last also gets a bottom gap: with a 2 px drawable
            // and three items that is 3 × 2 + 2 = 8 px of dividers.
            outRect.top = divider.getIntrinsicHeight();
            if(isFirstItem(view,parent)){
                outRect.top = divider.getIntrinsicHeight();
            }
            if(isLastItem(view,parent)){
                outRect.bottom = divider.getIntrinsicHeight();
            }
        }
    }

    //绘制横向 item 分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount-1; i++) {//最后一个Item不画divider
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each bar fills the space right of a child, which is the left gap reserved for the
            // next item.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    //绘制纵向 item 分割线
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // Every attached child gets a bar below it, so the last adapter item's bottom divider is
        // drawn whenever that item is attached.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is 100, with no margin and a 2 px drawable, gets a bar
            // from 100 to 102, inside the next item's top gap.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            if(isFirstItem(child,parent)){
                // For the first item the bar sits in its own top gap, from top minus thickness up
                // to top, e.g. 0 to 2 when the child's top is 2.
                final int top2 = child.getTop() - params.topMargin;
                final int bottom2 = top2 - divider.getIntrinsicHeight();
                divider.setBounds(left, bottom2, right,top2);
                divider.draw(c);
            }
            if(isLastItem(child,parent)){
                final int top3 = child.getBottom() + params.bottomMargin;
                final int bottom3 = top3 + divider.getIntrinsicHeight();
                divider.setBounds(left, top3, right,bottom3);
                divider.draw(c);
                // Ends the loop, so children after the last adapter item get no bars.
                break;
            }
        }
    }

    //判断view 是否是第一项
    private boolean isFirstItem(View view,RecyclerView parent){
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view with no adapter
        // position; while the adapter has items, such a view counts as neither first nor last.
        int first = parent.getChildAdapterPosition(view);
        if(first == 0){
            return true;
        }
        return false;
    }

    //判断view 是否是最后一项
    private boolean isLastItem(View view,RecyclerView parent){
        int last = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter =  parent.getAdapter();
        if(last == adapter.getItemCount()-1){
            return true;
        }
        return false;
    }
}
