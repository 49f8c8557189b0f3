/*
 * Configures and plays a single entrance animation on a view through chained setters, and builds a
 * keyframed bounce animator. The setters only store fields and return this; start then chooses
 * what to play. An explicitly set animator wins and runs as given, ignoring target, type, duration
 * and interpolator; otherwise the target is animated by the chosen AnimationType. The defaults are
 * the ALPHA type, 300 ms, and the AnimatorSet's own interpolator.
 */
package com.zalvotec.common.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.Interpolator;

import com.zalvotec.who.adapter.AnimationType;

public class AnimationUtils {
    private AnimationType animationType = AnimationType.ALPHA;
    private int duration = 300;
    private Interpolator interpolator;
    private View target;
    private Animator animator;

    public AnimationUtils setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public AnimationUtils setAnimator(Animator animator) {
        this.animator = animator;
        return this;
    }

    public AnimationUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public AnimationUtils setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationUtils setTarget(View target) {
        this.target = target;
        return this;
    }

    /**
     * Without an animator or a target there is nothing to play, so this throws
     * IllegalArgumentException.
     */
    public void start() {
        if (animator != null) {
            animator.start();
        } else if (target != null) {
            playAnimation(animationType);
        } else {
            throw new IllegalArgumentException("You must set a target view!");
        }
    }

    /**
     * A new AnimatorSet is built on each call, so repeated start calls share no animator; each
     * case animates from an offset state back to the view's normal one.
     */
    private void playAnimation(AnimationType animationType) {
        AnimatorSet animatorSet = new AnimatorSet();
        switch (animationType) {
            case SCALE:
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.6f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.6f, 1f);
                animatorSet.playTogether(scaleX, scaleY);
                break;
            case ALPHA:
                animatorSet.play(ObjectAnimator.ofFloat(target, "alpha", 0.7f, 1f));
                break;
            case SLIDE_FROM_BOTTOM:
                // Starts one measured height below; for example, a view 200 px tall slides
                // translationY from 200 to 0. Before the view is measured its height is 0, and it
                // does not move.
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationY", target.getMeasuredHeight(), 0f));
                break;
            case SLIDE_FROM_RIGHT:
                // Starts one root-view width off to the right; for example, a 1080 px root gives
                // translationX 1080 to 0. The left case uses the negative width.
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationX", target.getRootView().getWidth(), 0));
                break;
            case SLIDE_FROM_LEFT:
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationX", -target.getRootView().getWidth(), 0));
                break;
        }
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }

        // Set on the AnimatorSet, this duration applies to each child animator.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Uses intensity 1, a swing of 3 degrees.
     */
    public static ObjectAnimator bounce(View view) {
        return bounce(view, 1f);
    }

    /**
     * Returned unstarted with a 1000 ms duration, so the caller must call start. Scale dips to 0.8
     * in the first fifth, rises to 1.1, holds 1.2 from halfway to 90 percent, and returns to 1 at
     * the end. Rotation swings between plus and minus 3 degrees times intensity, so intensity 2
     * swings by 6 degrees, and it ends at 0.
     */
    public static ObjectAnimator bounce(View view, float intensity) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0.0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.8f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.2f),
                        Keyframe.ofFloat(0.6f, 1.2f),
                        Keyframe.ofFloat(0.7f, 1.2f),
                        Keyframe.ofFloat(0.8f, 1.2f),
                        Keyframe.ofFloat(0.9f, 1.2f),
                        Keyframe.ofFloat(1.0f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0.0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.8f),
                        Keyframe.ofFloat(0.2f, 0.8f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.2f),
                        Keyframe.ofFloat(0.6f, 1.2f),
                        Keyframe.ofFloat(0.7f, 1.2f),
                        Keyframe.ofFloat(0.8f, 1.2f),
                        Keyframe.ofFloat(0.9f, 1.2f),
                        Keyframe.ofFloat(1.0f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.1f, -3f * intensity),
                        Keyframe.ofFloat(0.2f, -3f * intensity),
                        Keyframe.ofFloat(0.3f, 3f * intensity),
                        Keyframe.ofFloat(0.4f, -3f * intensity),
                        Keyframe.ofFloat(0.5f, 3f * intensity),
                        Keyframe.ofFloat(0.6f, -3f * intensity),
                        Keyframe.ofFloat(0.7f, 3f * intensity),
                        Keyframe.ofFloat(0.8f, -3f * intensity),
                        Keyframe.ofFloat(0.9f, 3f * intensity),
                        Keyframe.ofFloat(1.0f, 0))
        )
                .setDuration(1000);
    }
}
