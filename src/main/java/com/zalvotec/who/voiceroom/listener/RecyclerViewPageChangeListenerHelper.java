/*
 * Turns RecyclerView scroll events into pager-style callbacks. Every scroll and every scroll-state
 * change is forwarded to a PageChangeCallback. When scrolling goes idle, the SnapHelper's snapped
 * view gives the page position, which is reported through onPageSelected only when it differs from
 * the last one. currentPosition holds that last reported page, and setCurrentPosition can preset
 * it so the page already on screen is not reported again.
 */
package com.zalvotec.who.voiceroom.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public PageChangeCallback listener;
    public SnapHelper snapHelper;
    /**
     * -1 means no page has been reported yet, so the first idle state reports even position 0.
     */
    public int currentPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, PageChangeCallback listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listener != null) {
            listener.onScrolled2(recyclerView, dx, dy);
        }
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 找到当前的View
        View view = snapHelper.findSnapView(layoutManager);

        // With no snapped view, for example on an empty list, the position falls back to 0.
        int position = 0;
        if (view != null) {
            position = layoutManager.getPosition(view);
        }
        if (listener == null) {
            return;
        }
        listener.onScrollStateChanged2(recyclerView, newState);

        // 这里简单的模拟下onPageSelected
        if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPosition != position) {
            currentPosition = position;
            listener.onPageSelected(position);
        }
    }

    public interface PageChangeCallback {
        void onPageSelected(int position);

        void onScrolled2(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged2(RecyclerView recyclerView, int state);
    }

}
