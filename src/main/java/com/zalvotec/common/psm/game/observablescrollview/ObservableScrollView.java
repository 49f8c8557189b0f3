/*
 * Extends ScrollView to report scroll offset, first-scroll and dragging flags, and scroll
 * direction to one listener plus any number of listeners added to a list. A touch down sets the
 * gesture flags, onScrollChanged forwards each offset and updates the direction, and release or
 * cancel reports the last direction. While a downward drag happens at the top, the view offers the
 * move to a parent ViewGroup; if the parent intercepts, the gesture is handed over as a new down
 * event.
 */
package com.zalvotec.common.psm.game.observablescrollview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrollCallbacks;
import unnamed.ScrollHost;

public class ObservableScrollView extends ScrollView implements ScrollHost {
    public ScrollCallbacks callbacks;
    public List<ScrollCallbacks> callbackList;
    /**
     * Null until the first offset change; an equal offset leaves the previous direction in place.
     */
    public ScrollState scrollState;
    public ViewGroup touchInterceptionView;

    /**
     * Set on each down so the next onScrollChanged is reported as the first scroll of the gesture,
     * then cleared.
     */
    public boolean justDown;
    public boolean touching;
    /**
     * Once the parent has taken a gesture, later moves return false until up or cancel resets
     * this.
     */
    public boolean dispatchedToParent;
    public MotionEvent lastEvent;

    /**
     * Cached offset, updated only in onScrollChanged while a listener exists; getCurrentScrollY
     * returns it.
     */
    public int scrollY;
    public int prevScrollY;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void scrollTo(int scrollY) {
        this.scrollTo(0, scrollY);
    }

    @Override
    public void addScrollCallbacks(ScrollCallbacks c) {
        if (callbackList == null) {
            callbackList = new ArrayList<>();
        }
        callbackList.add(c);
    }

    @Override
    public void removeScrollCallbacks(ScrollCallbacks c) {
        if (callbackList != null) {
            callbackList.remove(c);
        }
    }

    @Override
    public void stopScroll() {
        if (callbackList != null) {
            // Clears only the list. The single listener keeps receiving events, and an empty list
            // still counts as registered in hasNoCallbacks, so tracking goes on.
            callbackList.clear();
        }
    }

    /**
     * The single listener is notified before the list entries, which run in insertion order; the
     * other two dispatch methods use the same order.
     */
    public final void dispatchDownMotion() {
        if (callbacks != null) {
            callbacks.onDownMotion();
        }
        if (callbackList != null) {
            for (int i = 0; i < callbackList.size(); i++) {
                callbackList.get(i).onDownMotion();
            }
        }
    }

    public final void dispatchScrollChanged(int current, boolean firstScroll, boolean dragging) {
        if (callbacks != null) {
            callbacks.onScrollChanged(current, firstScroll, dragging);
        }
        if (callbackList != null) {
            for (int i = 0; i < callbackList.size(); i++) {
                callbackList.get(i).onScrollChanged(current, firstScroll, dragging);
            }
        }
    }

    public final void dispatchScrollState(ScrollState state) {
        if (callbacks != null) {
            callbacks.onUpOrCancelMotion(state);
        }
        if (callbackList != null) {
            for (int i = 0; i < callbackList.size(); i++) {
                callbackList.get(i).onUpOrCancelMotion(state);
            }
        }
    }

    @Override
    public int getCurrentScrollY() {
        return scrollY;
    }

    public final boolean hasNoCallbacks() {
        return callbacks == null && callbackList == null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasNoCallbacks()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // Down is caught during interception, which sees it even when a child view goes on to
            // consume the touch. lastEvent is cleared so the first move of the new gesture
            // measures zero travel.
            case MotionEvent.ACTION_DOWN:
                justDown = true;
                touching = true;
                lastEvent = null;
                dispatchDownMotion();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable type fails
        // the cast.
        SavedState ss = (SavedState) state;
        prevScrollY = ss.prevScrollY;
        scrollY = ss.scrollY;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.prevScrollY = prevScrollY;
        ss.scrollY = scrollY;
        return ss;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (hasNoCallbacks()) {
            return;
        }

        this.scrollY = t;
        // firstScroll is true only for the first change after a down; dragging stays true until up
        // or cancel.
        dispatchScrollChanged(t, justDown, touching);
        if (justDown) {
            justDown = false;
        }

        // A growing offset counts as UP. With prev at 100, t of 140 gives UP, t of 60 gives DOWN,
        // and t of 100 keeps the old state.
        if (prevScrollY < t) {
            scrollState = ScrollState.UP;
        } else if (t < prevScrollY) {
            scrollState = ScrollState.DOWN;
        }

        prevScrollY = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (hasNoCallbacks()) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dispatchedToParent = false;
                touching = false;
                // Reports the last recorded direction, which is null if nothing has scrolled yet.
                dispatchScrollState(scrollState);
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastEvent == null) {
                    lastEvent = ev;
                }
                float diffY = ev.getY() - lastEvent.getY();
                // Copied because the framework may recycle the event object after dispatch.
                lastEvent = MotionEvent.obtainNoHistory(ev);

                // Finger travel larger than the current offset means the view is at its top and
                // being pulled down. For example, offset 0 and a 12 px downward move give 0 - 12 =
                // -12, so the parent is offered the move.
                if (getCurrentScrollY() - diffY <= 0) {
                    if (dispatchedToParent) {
                        return false;
                    }

                    ViewGroup parent = touchInterceptionView;
                    // Without a chosen interception view, the direct parent is used and must be a
                    // ViewGroup.
                    if (parent == null) {
                        parent = (ViewGroup) getParent();
                    }
                    float offsetX = 0;
                    float offsetY = 0;

                    // Adds each view's position minus its scroll on the way up to the parent,
                    // turning the event's local coordinates into the parent's.
                    for (View v = this; v != null && v != parent; v = (View) v.getParent()) {
                        offsetX += v.getLeft() - v.getScrollX();
                        offsetY += v.getTop() - v.getScrollY();
                    }

                    final ViewGroup target = parent;
                    final MotionEvent copy = MotionEvent.obtainNoHistory(ev);
                    copy.offsetLocation(offsetX, offsetY);
                    if (target.onInterceptTouchEvent(copy)) {
                        dispatchedToParent = true;
                        // The parent gets the copy as a fresh down so it starts its own gesture.
                        // Posting delivers it after the current event finishes dispatching.
                        copy.setAction(MotionEvent.ACTION_DOWN);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                target.dispatchTouchEvent(copy);
                            }
                        });
                        return false;
                    }

                    return super.onTouchEvent(ev);
                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void setScrollViewCallbacks(ScrollCallbacks listener) {
        callbacks = listener;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionView = viewGroup;
    }

    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int prevScrollY;
        int scrollY;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads prevScrollY and then scrollY, the order writeToParcel writes them; changing
            // one order without the other swaps the values.
            prevScrollY = in.readInt();
            scrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(prevScrollY);
            out.writeInt(scrollY);
        }
    }

}
