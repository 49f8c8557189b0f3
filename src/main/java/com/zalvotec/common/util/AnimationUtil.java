/*
 * Fades, cross-fades, circularly reveals and shrink-fades views, using support view property
 * animators, platform animators and view animations. Short overloads fill in shortDuration and no
 * listener before reaching the full fadeIn and fadeOut. An optional AnimationListener can take
 * over each animation moment: its boolean result tells the fade code whether to skip its default
 * drawing-cache and visibility steps. The duration fields are public, static and mutable, so
 * changing one alters later defaults.
 */
package com.zalvotec.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

    /**
     * Each callback returns true when it has handled that moment itself; fadeIn and fadeOut then
     * skip their own drawing-cache and visibility work, while circularReveal ignores the results.
     */
    public interface AnimationListener {
        boolean onStart(View view);

        boolean onEnd(View view);

        boolean onCancel(View view);
    }

    public static int shortDuration = 150;
    public static int mediumDuration = 400;
    public static int longDuration = 800;

    public static void crossFade(View incomingView, View outgoingView) {
        crossFade(incomingView, outgoingView, shortDuration);
    }

    /**
     * Both animations start together; the outgoing view ends GONE because fadeOut gets no
     * listener.
     */
    public static void crossFade(View incomingView, View outgoingView, int duration) {
        fadeIn(incomingView, duration);
        fadeOut(outgoingView, duration);
    }


    public static void fadeIn(View view) {
        fadeIn(view, shortDuration);
    }

    public static void fadeIn(final View view, int duration) {
        fadeIn(view, duration, null);
    }

    /**
     * The view is made VISIBLE at alpha 0 first, so the fade always starts fully transparent; with
     * a null listener none is set, and the drawing cache is left alone.
     */
    public static void fadeIn(final View view, int duration, final AnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);

        ViewPropertyAnimatorListener animatorListenerAdapter = null;
        if (listener != null) {
            animatorListenerAdapter = new ViewPropertyAnimatorListener() {

                @Override
                public void onAnimationEnd(View arg0) {
                    if (!listener.onEnd(arg0)) {
                        arg0.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationStart(View arg0) {
                    if (!listener.onStart(arg0)) {
                        arg0.setDrawingCacheEnabled(true);
                    }
                }

                @Override
                public void onAnimationCancel(View arg0) {
                }
            };
        }
        ViewCompat.animate(view).alpha(1.0F).setDuration(duration).setListener(animatorListenerAdapter);
    }

    /**
     * listener is called without a null check, so it must be given.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circularReveal(final View view, final AnimationListener listener) {
        // The reveal centre sits 24dp in from the right edge at half the height, and the radius
        // grows from 0 to the larger side; for example, a 360x640 px view at density 2 gives cx
        // 312, cy 320 and an end radius of 640.
        int cx = view.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, view.getResources().getDisplayMetrics());
        int cy = view.getHeight() / 2;
        float endR = (float) Math.max(view.getWidth(), view.getHeight());
        float startR = 0;

        final Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, startR, endR);
        view.setVisibility(View.VISIBLE);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd(view);
            }
        });

        animator.start();
    }

    public static void fadeOut(View view) {
        fadeOut(view, shortDuration);
    }

    public static void fadeOut(final View view, int duration) {
        fadeOut(view, duration, null);
    }

    /**
     * With no listener, or one whose onEnd returns false, the view ends GONE with its drawing
     * cache off; an onEnd that returns true leaves it VISIBLE at alpha 0.
     */
    public static void fadeOut(final View view, int duration, final AnimationListener listener) {
        ViewCompat.animate(view).alpha(0.0F).setDuration(duration).setListener(new ViewPropertyAnimatorListener() {

            @Override
            public void onAnimationEnd(View arg0) {

                if (listener == null || !listener.onEnd(arg0)) {
                    arg0.setVisibility(View.GONE);
                    arg0.setDrawingCacheEnabled(false);
                }
            }

            @Override
            public void onAnimationStart(View arg0) {
                if (listener == null || !listener.onStart(arg0)) {
                    arg0.setDrawingCacheEnabled(true);
                }
            }

            @Override
            public void onAnimationCancel(View arg0) {
            }
        });


    }

    /**
     * The scale from 1 to 0 about the centre and the alpha from 1 to 0 share one decelerate
     * interpolator; fillAfter keeps the view shrunk and invisible after the animation ends.
     */
    public static Animation createShrinkFadeAnimation(long durationMillis) {

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f));
        animSet.addAnimation(new AlphaAnimation(1, 0));
        animSet.setDuration(durationMillis);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setFillAfter(true);
        return animSet;
    }
}
