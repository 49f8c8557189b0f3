/*
 * Turns RecyclerView touch streams into item click and long-press callbacks without consuming any
 * events. Each intercepted event is fed to a GestureDetector first; only then are the child under
 * the touch and the RecyclerView recorded. The detector callbacks read those fields, so a tap
 * reports the child found for the earlier events of the same gesture. Callbacks are skipped when
 * no child lies under the touch or the listener is null.
 */
package com.zalvotec.who.nativegame.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public View childView;
    public GestureDetector gestureDetector;
    public RecyclerView recyclerView;

    /**
     * item点击监听回调
     */
    public interface OnItemClickListener {
        // 单击
        void onItemClick(View view, int position);

        // 长按
        void onItemLongClick(View view, int position);
    }


    public RecyclerItemClickListener(Context context, final OnItemClickListener listener) {
        // 手势识别
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (childView != null && listener != null) {
                    // The adapter position is looked up from the recorded child at the moment the
                    // tap completes.
                    listener.onItemClick(childView, recyclerView.getChildPosition(childView));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (childView != null && listener != null) {
                    listener.onItemLongClick(childView, recyclerView.getChildPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // 找到当前事件落在的子view
        childView = rv.findChildViewUnder(e.getX(), e.getY());
        recyclerView = rv;
        // Returning false leaves every event to the RecyclerView and its children, so scrolling
        // and the children's own clicks keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rvT, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
