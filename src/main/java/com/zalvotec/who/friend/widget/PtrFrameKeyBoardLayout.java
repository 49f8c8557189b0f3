/*
 * RelativeLayout that infers the soft keyboard opening and closing from its bottom edge during
 * layout and reports it through KeyboardChangedListener. maxBottom keeps the largest bottom seen;
 * a drop of more than screenHeight, which holds the status bar height, plus the 44 dp toolbar
 * dimension raises STATE_ABOVE_THRESHOLD once, and a return to exactly maxBottom raises
 * STATE_RECOVERED. Every layout outside the raised state also reports STATE_RESET, so listeners
 * see it repeatedly.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvotec.sdk.dp.R;

import unnamed.SystemBarUtil;

public class PtrFrameKeyBoardLayout extends RelativeLayout {

    public static final int STATE_RESET = 0;
    public static final int STATE_ABOVE_THRESHOLD = 1;
    public static final int STATE_RECOVERED = 2;

    public KeyboardChangedListener keyboardListener;
    public boolean laidOut;
    public boolean isThresholdReached;
    public int maxBottom;
    public float toolbarHeight = getResources().getDimension(R.dimen.wb_dp_44);
    public int screenHeight = SystemBarUtil.getStatusBarHeight();

    public PtrFrameKeyBoardLayout(Context context) {
        super(context);
    }

    public PtrFrameKeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameKeyBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 第一次刷新布局 laidOut：false,maxBottom =0;第一次布局之后maxBottom = bottom
     * 这时是正常的布局 我们把当前的bottom设置给maxBottom
     * 当输入框获取焦点的时候，bottom小于maxBottom（因为弹出的软件盘挤占了位置）
     * 当输入框失去焦点的时候 bottom恢复为maxBottom（因为弹出的软件盘的占位被归还）
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //初始化数据
        if (!laidOut) {
            //表示已经摆放了一次了，以后就不会设置为false
            laidOut = true;
            //布局完成， 软件盘未打开，maxBottom为当前布局的底边值
            maxBottom = b;
            if (keyboardListener != null) {
                keyboardListener.onStateChanged(STATE_RESET);
            }
        } else {
            if (keyboardListener != null && !isThresholdReached) {
                keyboardListener.onStateChanged(STATE_RESET);
            }
            // maxBottom only grows, so a taller later layout raises the baseline.
            maxBottom = maxBottom < b ? b : maxBottom;
        }
        //软件盘打开了
        if (laidOut && !isThresholdReached && (maxBottom > b + screenHeight + toolbarHeight)) {
            isThresholdReached = true;
            if (keyboardListener != null) {
                keyboardListener.onStateChanged(STATE_ABOVE_THRESHOLD);
            }
        }
        //软件盘关闭
        if (laidOut && isThresholdReached && maxBottom == b) {
            isThresholdReached = false;
            if (keyboardListener != null) {
                keyboardListener.onStateChanged(STATE_RECOVERED);
            }
        }
    }

    public void setKeyboardChangedListener(KeyboardChangedListener listener) {
        keyboardListener = listener;
    }

    public interface KeyboardChangedListener {
        void onStateChanged(int state);
    }
}
