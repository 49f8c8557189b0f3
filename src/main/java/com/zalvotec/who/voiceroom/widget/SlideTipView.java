/*
 * Shows an animated finger hint that hides itself after a countdown or on the first touch, and in
 * both cases stores false in the user's slide-tip preference. The shake animation starts when the
 * view is built. The countdown starts on attach and is cancelled on detach.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.R;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.ViewAnimator;

public class SlideTipView extends FrameLayout {

    public ImageView fingerView;
    public ObjectAnimator tipAnimator;


    /**
     * Holds the view weakly so a pending message does not keep the view alive; each MSG_HIDE
     * decrements remainingShows and reschedules itself 1000 ms later until the count reaches 0.
     */
    public static class HideHandler extends Handler {
        public static final int MSG_HIDE = 1;

        public WeakReference<SlideTipView> viewRef;

        public HideHandler(SlideTipView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            SlideTipView view = viewRef.get();
            if (view == null) return;
            switch (msg.what) {
                case MSG_HIDE:
                    // With remainingShows at 5 and the first message one second after attach, the
                    // view hides about five seconds after attach.
                    if (--view.remainingShows > 0) {
                        sendEmptyMessageDelayed(MSG_HIDE, 1000);
                    } else {
                        UserInfoSPManager.getInstance().setShowSlideTip(false);
                        view.setVisibility(GONE);
                    }
                    break;
            }
        }
    }

    public HideHandler handler;
    /**
     * Countdown ticks left before the auto-hide; only HideHandler decrements it.
     */
    public int remainingShows = 5;

    public SlideTipView(@NonNull Context context) {
        this(context, null);
    }

    public SlideTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void bindViews(View rootView) {
        fingerView = rootView.findViewById(R.id.slide_finger_iv);
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_room_slide_tip_view_layout, this, true);
        bindViews(this);
        // The shake amplitude is half the screen width.
        tipAnimator = ViewAnimator.shakeVerticalAmplitude(fingerView, DensityUtils.getScreenWidth(getContext()) / 2.0F);
        tipAnimator.start();
        handler = new HideHandler(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch hides the tip at once, ends the animation and stores the flag, and the event
        // is still dispatched to the children.
        setVisibility(GONE);
        if (tipAnimator != null && tipAnimator.isRunning()) {
            tipAnimator.end();
        }

        UserInfoSPManager.getInstance().setShowSlideTip(false);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.sendEmptyMessageDelayed(HideHandler.MSG_HIDE, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Dropping all messages stops the countdown, so a view removed early neither hides
            // itself nor writes the preference.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
