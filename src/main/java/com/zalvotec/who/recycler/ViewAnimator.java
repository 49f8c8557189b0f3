package com.zalvotec.who.recycler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * AnimationAdapter 的 item 动画执行器: each position is animated once, the first time it is bound
 * below the last animated one, and the items appearing together start one after another.
 */
public class ViewAnimator {

    private static final int INITIAL_DELAY_MILLIS = 150;
    private static final int ANIMATION_DELAY_MILLIS = 100;
    private static final int ANIMATION_DURATION_MILLIS = 300;

    private static final String SAVED_FIRST_ANIMATED_POSITION = "savedinstancestate_firstanimatedposition";
    private static final String SAVED_LAST_ANIMATED_POSITION = "savedinstancestate_lastanimatedposition";

    private final RecyclerView recyclerView;
    /** Running animators, keyed by the hash of the view they play on. */
    private final SparseArray<Animator> animators = new SparseArray<>();

    private long animationStartMillis = -1;
    private int firstAnimatedPosition = -1;
    private int lastAnimatedPosition = -1;

    public ViewAnimator(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Ends a running animation of the view, so a recycled view shows its final state.
     */
    public void cancelAnimation(@NonNull View view) {
        int key = view.hashCode();
        Animator animator = animators.get(key);
        if (animator != null) {
            animator.end();
            animators.remove(key);
        }
    }

    /**
     * Plays the animators on the view when the position has not been animated yet.
     */
    public void animateView(int position, @NonNull View view, @NonNull Animator[] viewAnimators) {
        if (position <= lastAnimatedPosition) {
            return;
        }
        if (firstAnimatedPosition == -1) {
            firstAnimatedPosition = position;
        }
        if (animationStartMillis == -1) {
            animationStartMillis = SystemClock.uptimeMillis();
        }
        view.setAlpha(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(viewAnimators);
        set.setStartDelay(calculateAnimationDelay(position));
        set.setDuration(ANIMATION_DURATION_MILLIS);
        set.start();
        animators.put(view.hashCode(), set);
        lastAnimatedPosition = position;
    }

    /**
     * The first screen of items starts in sequence from the first animation; items scrolled in
     * later each wait one step.
     */
    private long calculateAnimationDelay(int position) {
        int animatedItems = position - firstAnimatedPosition;
        if (animatedItems > recyclerView.getChildCount()) {
            return ANIMATION_DELAY_MILLIS;
        }
        long delay = animationStartMillis + INITIAL_DELAY_MILLIS + (long) animatedItems * ANIMATION_DELAY_MILLIS
                - SystemClock.uptimeMillis();
        return Math.max(0, delay);
    }

    @NonNull
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putInt(SAVED_FIRST_ANIMATED_POSITION, firstAnimatedPosition);
        bundle.putInt(SAVED_LAST_ANIMATED_POSITION, lastAnimatedPosition);
        return bundle;
    }

    public void onRestoreInstanceState(@Nullable Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            firstAnimatedPosition = bundle.getInt(SAVED_FIRST_ANIMATED_POSITION, -1);
            lastAnimatedPosition = bundle.getInt(SAVED_LAST_ANIMATED_POSITION, -1);
        }
    }
}
