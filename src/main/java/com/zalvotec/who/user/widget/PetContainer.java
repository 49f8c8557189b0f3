/*
 * Makes a frame layout draggable around the screen and turns a short, nearly still touch into a
 * tap forwarded to its BridgeWebView child. dispatchTouchEvent handles each gesture itself. The
 * down event records the start position, time and a copy of the event; each move shifts the view
 * by the finger's raw delta while keeping it inside the screen size read at construction; the up
 * event checks the tap thresholds. Every path returns true without calling the superclass, so
 * children see only events replayed on a tap. getPosition reports the current offset as a screen
 * percentage.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;

import unnamed.AppInfoSpManager;
import unnamed.AppChannelInfo;
import unnamed.DensityUtils;

public class PetContainer extends FrameLayout {
    public Context context;
    public int lastTouchX;   // 上次触屏位置的x坐标
    public int lastTouchY;   // 上次触屏位置的y坐标
    /**
     * Raw screen coordinates of the down event, compared with the up event to decide whether the
     * gesture was a tap.
     */
    public int downRawX, downRawY;
    /**
     * View position at the down event, restored on a tap so small jitter does not leave the view
     * moved.
     */
    public int startLeft, startTop;
    public long downTime;
    public static final int TOUCH_SLOP = 10;
    public static final int CLICK_TIMEOUT_MS = 1000;



    /**
     * Read once in the constructor and used as the drag bounds.
     */
    public int screenWidth;
    public int screenHeight;

    public MotionEvent downEvent;

    public PetContainer(Context context) {
        this(context, null);
    }

    public PetContainer(Context context, AttributeSet attrs) {
        super(context, null);
        this.context = context;
        initScreenSize();
    }

    public final void initScreenSize() {
        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    public final void updateLayout(int left, int top, int right, int bottom) {
        // With margin layout params the position becomes the left and top margins and
        // setLayoutParams requests a new layout, so right and bottom go unused; other params place
        // the view directly through layout.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) lp;
            margin.leftMargin = left;
            margin.topMargin = top;
            setLayoutParams(lp);
            return ;
        }
        layout(left, top, right, bottom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Masking drops the pointer index bits; secondary-pointer actions match no case and are
        // simply consumed.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                startLeft = getLeft();
                startTop = getTop();
                downTime = System.currentTimeMillis();
                // A copy of the down event is kept so a tap can be replayed to the WebView; the
                // previous copy is recycled first.
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_MOVE:
                final int rawX = (int) event.getRawX();
                final int rawY = (int) event.getRawY();

                // Deltas are measured from the previous move's raw position, so the view follows
                // the finger step by step.
                final int dx = rawX - lastTouchX;
                final int dy = rawY - lastTouchY;

                int left = getLeft() + dx;
                int top = getTop() + dy;
                int right;
                int buttom;

                // Clamped so the whole view stays on screen: with width 80 and screen width 1080,
                // a left of 1050 becomes 1000.
                if (left < 0) {
                    left = 0;
                } else if ((left + getWidth()) > screenWidth) {
                    left = screenWidth - getWidth();
                }

                if (top < 0) {
                    top = 0;
                    lastTouchY = top;
                } else if (top + getHeight() > screenHeight) {
                    top = screenHeight - getHeight();
                    lastTouchY = top;
                }

                right = left + getWidth();
                buttom = top + getHeight();

                updateLayout(left, top, right, buttom);
                lastTouchX = rawX;
                lastTouchY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                final float upRawX = event.getRawX();
                final float upRawY = event.getRawY();
                // A tap needs both raw axes within 10 pixels of the down point and less than 1000
                // ms; a down at (200, 300) and an up at (205, 309) after 400 ms qualifies.
                boolean isClick = Math.abs(upRawX - downRawX) < TOUCH_SLOP
                        && Math.abs(upRawY - downRawY) < TOUCH_SLOP
                        && (System.currentTimeMillis() - downTime) < CLICK_TIMEOUT_MS;
                if (isClick) {
                    // Undoes whatever move the finger made within the slop.
                    updateLayout(startLeft, startTop, startLeft + getWidth(), startTop + getHeight());
                    //Tks 隐藏开关开启且渠道为 3 或 26 时，点击不传给 WebView
                    if (AppInfoSpManager.getInstance().getTksHide()== 1&&(TextUtils.equals(AppChannelInfo.getChannel(), "3")||TextUtils.equals(AppChannelInfo.getChannel(), "26"))){
                        break;
                    }
                    /**
                     *  保证WebView的onTouch事件被执行
                     */
                    for (int i = 0;i < getChildCount();i++) {
                        View view = getChildAt(i);
                        if (view instanceof BridgeWebView) {
                            view.dispatchTouchEvent(downEvent);
                            view.dispatchTouchEvent(event);
                            return true;
                        }
                    }
                }
                break;
        }
        return true;
    }

    public Point getPosition() {
        Point point = new Point();
        // Offsets become rounded percentages of the screen size read at call time: left 540 on a
        // 1080 wide screen gives 540 * 100 / 1080 + 0.5 = 50.5, truncated to 50.
        point.x = (int)((float)getLeft() * 100 / DensityUtils.getScreenWidth(context) + 0.5f);
        point.y = (int)((float)getTop() * 100 / DensityUtils.getScreenHeight(context) + 0.5f);
        return point;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
