/*
 * Turns animator start and end events into onStart and onEnd hooks that carry a reverse flag. When
 * the animator delivers the two-argument start callback, its isReverse is used directly. Otherwise
 * the flag comes from the shared AnimationState, which callers set before starting, and onEnd
 * always reads that state.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

/**
 * 把动画的开始/结束转成 onStart / onEnd 回调，并带上是否反向的标记；
 * 没有收到带 isReverse 的开始回调时，使用 AnimationState 中的标记
 */
public class CallbackAnimatorListener extends AnimatorListenerAdapter {

    public boolean callbackEnabled;
    public AnimationState stateHolder;

    public CallbackAnimatorListener(@NonNull AnimationState stateHolder) {
        super();
        callbackEnabled = true;
        this.stateHolder = stateHolder;
    }

    public static  class AnimationState {
        public boolean flag = false;
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    public static AnimationState createState() {
        return new AnimationState();
    }

    @CallSuper
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (callbackEnabled) {
            onStart(animation, stateHolder.isFlag());
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // Cleared before calling super because the platform's default two-argument start callback
        // forwards to the one-argument one, which would otherwise fire onStart a second time.
        callbackEnabled = false;
        super.onAnimationStart(animation, isReverse);
        onStart(animation, isReverse);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        onEnd(animation, stateHolder.flag);
    }

    public void onEnd(Animator animator, boolean isReverse) {}

    public void onStart(Animator animation, boolean isReverse) {
    }
}
