/*
 * WebView that acts as a vertical nested-scrolling child, letting a parent take part in both drags
 * and flings. A touch move is first offered to the parent through dispatchNestedPreScroll, the
 * remainder is reported through dispatchNestedScroll, and only when the parent neither consumed
 * nor moved anything is the event handed to the WebView itself. On release a fast enough drag
 * starts an OverScroller fling whose steps computeScroll feeds to the parent as non-touch nested
 * scrolls. childHelper, the scroller and the touch thresholds are created only in initWebView, so
 * it must run before any touch or nested-scroll call.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;

import java.util.Arrays;

/**
 * @Description 支持嵌套滚动的WebView
 */
public class NestedScrollWebView extends BridgeWebView implements NestedScrollingChild2 {
    // 记录自身touchEvent坐标系偏移的位移，在move事件中随时改变
    public int nestedOffsetY;
    // 存储嵌套滚动时自身在窗口中的偏移量
    public final int[] scrollConsumed = new int[2];
    // 存储父视图预先消耗的滚动距离
    public final int[] scrollOffset = new int[2];
    // 嵌套滚动的子视图的辅助类
    public NestedScrollingChildHelper childHelper;
    // fling相关
    // 上一次事件（触摸或fling）时的Y值
    public int lastFlingY;
    /**
     * Drives flings started by fling(); computeScroll polls it each animation frame.
     */
    public OverScroller scroller;
    /**
     * Obtained at the start of each touch event and released on ACTION_UP or ACTION_CANCEL, so it
     * is null between gestures.
     */
    public VelocityTracker velocityTracker;
    // 通过ViewConfiguration#getScaledTouchSlop()获取的值，当两次ACTION_MOVE的差值大于mTouchSlop值时，我们可以认为手指正在滑动
    public int touchSlop;
    // 是否是拖动，布尔值
    public boolean isBeingDragged;
    // 初始状态为-1，记录按下手指的id
    public int activePointerId = -1;
    // 能够触发fling的最小速度
    public int minFlingVelocity;
    // 能够触发fling的最大速度
    public int maxFlingVelocity;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestedScrollWebView(Context context) {
        super(context);
    }

    @Override
    public void initWebView(Context context) {
        super.initWebView(context);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        this.scroller = new OverScroller(getContext());
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        this.touchSlop = vc.getScaledTouchSlop(); // 当两次滑动的差值大于这个touchSlop的时候，就会认为手指在滑动
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity(); // 能够触发fling的最小速度
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity(); // 能够触发fling的最大速度
    }

    /**
     * Starts a non-touch nested scroll and a fling from y = 0; lastFlingY is reset to 0 so
     * computeScroll's first delta is measured from the scroller's origin, not the last touch. The
     * unbounded Y limits let it run until the scroller stops or computeScroll aborts it.
     */
    public void fling(int velocityY) {
        Log.d("scroll_3", "velocityY=" + velocityY);
        this.startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        this.scroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        this.lastFlingY = 0;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public final void initVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Nulling the field lets initVelocityTracker obtain a fresh tracker next gesture and stops
     * onTouchEvent from adding movements to a recycled one.
     */
    public final void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    /**
     * The overloads without a type argument are the touch-only forms; both sets go through the
     * same helper.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return this.childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return this.childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        this.childHelper.stopNestedScroll(type);
    }

    // 获取偏移量
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (this.scroller.computeScrollOffset()) { // 接口返回true代表fling还没有结束，继续进行偏移计算
            boolean finished;
            int currY = this.scroller.getCurrY();
            // dy is the scroller's movement since the previous frame; e.g. currY 300 after 250
            // gives dy = 50.
            int dy = currY - this.lastFlingY;
            if (dy != 0) {
                if (dispatchNestedPreScroll(0, dy, this.scrollOffset, this.scrollConsumed, ViewCompat.TYPE_NON_TOUCH)) { // 父视图消耗了部分滚动
                    finished = false;
                    // Only the part the parent did not pre-consume is passed on; with 20 of 50
                    // consumed, 30 remains.
                    dy -= this.scrollOffset[1];
                } else {
                    finished = true;
                }
                // The WebView does not scroll itself during a fling: the whole remaining dy is
                // offered to the parent as unconsumed, and scrollConsumed receives this view's
                // resulting window offset.
                dispatchNestedScroll(0, 0, 0, dy, this.scrollConsumed, ViewCompat.TYPE_NON_TOUCH);
                // The fling stops early only when the parent neither pre-consumed anything nor
                // moved this view; otherwise it keeps running.
                if (finished && this.scrollConsumed[1] == 0) {
                    this.scroller.abortAnimation(); // 如果滚动完成，就终止Scroller动画
                }
            }
            this.lastFlingY = currY;
            // Requests another frame so computeScroll runs again until the scroller finishes.
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // Once the scroller has finished, the non-touch nested scroll begun in fling is closed.
        if (hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        initVelocityTracker();
        boolean retValue = false;
        // The copy is taken before the offset below, so it is shifted only by this move's window
        // offsets before going to the WebView, while the original, shifted by the accumulated
        // nestedOffsetY, is what the velocity tracker records.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // 一次新的触摸事件，将nestedOffsetY置为0
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
            this.isBeingDragged = false;
            Arrays.fill(this.scrollOffset, 0);
        }
        //在进行滑动时所有位移的计算都假定原点为0，所以在所有的滑动事件中都需要通过offsetLocation函数对其margin距离进行还原处理
        int y = (int) motionEvent.getY();
        motionEvent.offsetLocation(0.0f, (float) this.nestedOffsetY);
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                //必须先进行Scroller动画终止还原现场，再通过接下来的代码获取当前滑动的坐标值
                //若动画没执行完成就继续滑动，则滑动会出现跳动的情况，不流畅
                if (!this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                }
                // lastFlingY doubles as the previous touch Y during a drag; fling later resets it
                // to the scroller's origin.
                this.lastFlingY = y;
                // 记录按下手指的id，用于计算速度
                this.activePointerId = motionEvent.getPointerId(0);
                // 如果是ACTION_DOWN中达到，则为一个新的嵌套滑动事件，告诉父view要处理好，防止拦截后边的事件
                startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                // The down always reaches the WebView so its own gesture handling starts normally.
                retValue = super.onTouchEvent(motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                //滑动过程中滑动偏移值 = 上次坐标值 - 当前坐标值
                int deltaY = this.lastFlingY - y;
                int absDeltaY = Math.abs(deltaY);
                // Crossing the slop only stops the parent intercepting; isBeingDragged is set
                // further down, and only when the parent reacts. E.g. lastFlingY 500 and y 480
                // give deltaY 20, above a slop of, say, 8.
                if (this.isBeingDragged || absDeltaY > this.touchSlop) { // 如果是拖动状态或者手指拖动的阈值大于touchSlop，就认为是拖动
                    if (getParent() != null) {
                        // 请求父视图不要拦截子视图的触摸动作
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // 首先是交给父视图处理前置分发。如果父视图处理了滚动，那么父视图就会通知滚动的偏移值。内部子view可以根据这个偏移值再去自己消化一部分
                if (dispatchNestedPreScroll(0, deltaY, this.scrollOffset, this.scrollConsumed, ViewCompat.TYPE_TOUCH)) {
                    // Given the argument order, scrollOffset now holds the parent's consumed
                    // distance and scrollConsumed this view's shift in the window; nestedOffsetY
                    // accumulates that shift so later events are corrected.
                    int yCnsumed = this.scrollConsumed[1];
                    // E.g. a deltaY of 20 with 12 pre-consumed leaves 8.
                    deltaY -= this.scrollOffset[1];
                    obtain.offsetLocation(0.0f, (float) yCnsumed);
                    this.nestedOffsetY += this.scrollConsumed[1];
                }
                int dy = deltaY;
                //滚动子视图前，记录自身滚动到的当前位置
                int scrollY = getScrollY();
                //减去自身在窗口中的偏移，赋值给依赖变量
                this.lastFlingY = (y - this.scrollConsumed[1]);
                // Only the top edge is clamped: scrolling above 0 is reported as unconsumed. E.g.
                // scrollY 5 with dy -20 gives newScrollY 0, a consumed -5 and an unconsumed -15
                // for the parent.
                int newScrollY = Math.max(0, scrollY + dy);
                int unconsumed = dy - (newScrollY - scrollY);
                // 将滚动分发给父视图
                if (dispatchNestedScroll(0, newScrollY - scrollY, 0, unconsumed, this.scrollConsumed, ViewCompat.TYPE_TOUCH)) {
                    // 通知父view自己处理的偏移值，父view也是可以做出响应动画的，比如移动一段距离，来展示顶部的view
                    this.lastFlingY -= this.scrollConsumed[1];
                    obtain.offsetLocation(0.0f, (float) this.scrollConsumed[1]);
                    this.nestedOffsetY += this.scrollConsumed[1];
                }
                if (this.scrollOffset[1] != 0 || this.scrollConsumed[1] != 0) { // 父亲处理了
                    // The flag stays until the next ACTION_DOWN and makes up, cancel and other
                    // actions return true without calling the WebView; moves still depend on the
                    // parent's response each time.
                    this.isBeingDragged = true;
                } else {
                    // Only moves the parent ignored reach the WebView, so the parent and the page
                    // do not both move for the same delta.
                    retValue = super.onTouchEvent(obtain);
                }
                break;
            case MotionEvent.ACTION_UP:
                //手指松开时，若速度超过最小fling速度且处于拖动状态，则开始fling
                if (this.velocityTracker != null) {
                    // Velocity is in pixels per second, capped at maxFlingVelocity, read for the
                    // pointer recorded on ACTION_DOWN.
                    this.velocityTracker.computeCurrentVelocity(1000, (float) this.maxFlingVelocity);
                    int initialVelocity = (int) this.velocityTracker.getYVelocity(this.activePointerId);
                    if ((Math.abs(initialVelocity) > this.minFlingVelocity) && this.isBeingDragged) {
                        // Negated because a downward finger gives positive velocity while the
                        // scroll offset must decrease; e.g. a 3000 px/s downward flick calls
                        // fling(-3000).
                        fling(-initialVelocity);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Recycling here means the up or cancel itself is never added to the tracker
                // below.
                recycleVelocityTracker();
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                // When dragged, the WebView never receives the up or cancel.
                retValue = this.isBeingDragged || super.onTouchEvent(motionEvent);
                break;
            default:
                retValue = this.isBeingDragged || super.onTouchEvent(motionEvent);
                break;
        }
        // Adds the event with nestedOffsetY applied, so velocity is measured in coordinates
        // corrected for this view's movement on screen.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(motionEvent);
        }
        // The copy is recycled on every path; the caller's event is left to the caller.
        obtain.recycle();
        return retValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }
}
