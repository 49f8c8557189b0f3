/*
 * Detects taps and long presses on RecyclerView rows through a GestureDetector and reports the
 * touched view and its adapter position to an OnItemClickListener. Touch events only pass through
 * it and are never consumed. The gesture callbacks read the child view and the RecyclerView stored
 * by onInterceptTouchEvent.
 */
package com.zalvotec.who.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    GestureDetector gestureDetector;
    private View touchedChild;
    private RecyclerView recyclerView;
    public RecyclerItemClickListener(Context context, final OnItemClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view with
                // no adapter position, and that value is passed on unchanged.
                if (touchedChild != null && listener != null) {
                    listener.onItemClick(touchedChild, recyclerView.getChildAdapterPosition(touchedChild));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchedChild != null && listener != null) {
                    listener.onItemLongClick(touchedChild, recyclerView.getChildAdapterPosition(touchedChild));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The detector sees the event before touchedChild is updated, so a tap on ACTION_UP uses
        // the child found on the preceding event, such as ACTION_DOWN.
        gestureDetector.onTouchEvent(e);
        touchedChild = recyclerView.findChildViewUnder(e.getX(), e.getY());
        this.recyclerView = recyclerView;
        // Returning false leaves the event to the list, so scrolling still works and onTouchEvent
        // is not called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
