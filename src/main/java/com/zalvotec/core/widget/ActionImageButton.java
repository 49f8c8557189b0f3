/*
 * A FrameLayout that overlays a small badge dot on the top-right of an image button and can pulse
 * that dot. The constructors build both children through setupViews(), with the button filling the
 * frame and the dot hidden. show() reveals the dot and starts a looping scale animation. hide()
 * removes the dot from layout and cancels the animation, and detaching from the window cancels it
 * too. The image setters forward to the inner button.
 */
package com.zalvotec.core.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.DensityUtils;

public class ActionImageButton extends FrameLayout {
    public AppCompatImageButton button;
    public View redDot;
    /**
     * Null until the first startAnimation(); built once and reused on later calls.
     */
    public AnimatorSet animatorSet;

    public ActionImageButton(Context context) {
        this(context, null);
    }

    public ActionImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public void hide() {
        redDot.setVisibility(View.GONE);
        stopAnimation();
    }

    public final void setupViews() {
        // Clipping is turned off because the dot's negative margins and its 1.5x pulse reach past
        // the frame, and clipping would cut that part off.
        setClipChildren(false);
        button = new AppCompatImageButton(getContext(), null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        button.setLayoutParams(layoutParams);
        button.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(button);

        // Badge dot pinned to the top-right corner, slightly outside the button bounds
        redDot = new View(getContext());
        FrameLayout.LayoutParams redDotParams = new FrameLayout.LayoutParams(
                DensityUtils.dip2px(getContext(), 11), DensityUtils.dip2px(getContext(), 11));
        redDotParams.gravity = Gravity.RIGHT;
        // With Gravity.RIGHT alone the dot sits at the top; the -3dp margins shift the 11dp dot
        // 3dp beyond the right and top edges.
        redDotParams.rightMargin = -DensityUtils.dip2px(getContext(), 3);
        redDotParams.topMargin = -DensityUtils.dip2px(getContext(), 3);
        redDot.setBackgroundResource(R.drawable.reddot);
        redDot.setLayoutParams(redDotParams);
        redDot.setVisibility(View.GONE);
        addView(redDot);
    }

    public void show() {
        redDot.setVisibility(View.VISIBLE);
        startAnimation();
    }

    public final void startAnimation() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Each cycle scales the dot 1 to 1.5 to 1 on both axes over the 2000 ms set below,
            // repeating without end.
            ObjectAnimator o1 = ObjectAnimator.ofFloat(redDot, "scaleX", 1f, 1.5f, 1f);
            o1.setRepeatCount(ValueAnimator.INFINITE);
            o1.setRepeatMode(ValueAnimator.RESTART);
            ObjectAnimator o2 = ObjectAnimator.ofFloat(redDot, "scaleY", 1f, 1.5f, 1f);
            o2.setRepeatCount(ValueAnimator.INFINITE);
            o2.setRepeatMode(ValueAnimator.RESTART);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(2000);
            animatorSet.playTogether(o1, o2);
        }
        animatorSet.start();
    }

    public final void stopAnimation() {
        // The guard covers hide() or a detach before any show(), when no animator exists yet.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public AppCompatImageButton getImageButton() {
        return button;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endless pulse once the view is off screen.
        stopAnimation();
    }

    public void setImageBitmap(Bitmap bitmap) {
        button.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        button.setImageDrawable(drawable);
    }

    public void setImageResource(int resId) {
        button.setImageResource(resId);
    }
}
