/*
 * RecyclerView whose horizontal scroll check follows the page position of a PagerGridLayoutManager
 * instead of the default check; any other layout manager keeps the default behaviour.
 */
package com.zalvotec.core.gift.core.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ControlRecyclerView extends RecyclerView {
    public ControlRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ControlRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        LayoutManager manager = this.getLayoutManager();
        // A positive direction means toward the next page. Example: on page index 2 of 3 pages, 3
        // < 3 is false, so no further scrolling is reported.
        if (direction >0) {
            if(manager instanceof PagerGridLayoutManager){
                // 判断是否滚动到最后一页
                PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) manager;
                return gridLayoutManager.getCurrentPageIndex() + 1 < gridLayoutManager.getTotalPageCount();
            }
        } else {
            // In the other direction, scrolling is reported only while the current page index is
            // above 0.
            if (manager instanceof PagerGridLayoutManager) {
                // 判断是否滚到第一页
                return ((PagerGridLayoutManager) manager).getCurrentPageIndex() > 0;
            }
        }
        // Reached only when no PagerGridLayoutManager is set.
        return super.canScrollHorizontally(direction);

    }
}
