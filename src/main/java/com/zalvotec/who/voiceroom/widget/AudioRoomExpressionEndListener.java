/*
 * Runs when the last flying expression copy of a batch finishes. It plays the expression's
 * animation once on the receiving seat view. It then empties the fragment's expression container,
 * but only when no child there is still animating, so copies from an overlapping batch are not
 * removed mid-flight.
 */
package com.zalvotec.who.voiceroom.widget;

import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

public class AudioRoomExpressionEndListener implements InteractiveExpreesionView.AnimationEndListener {
    public final AudioRoomExpressionRunnable runnable;

    public AudioRoomExpressionEndListener(AudioRoomExpressionRunnable audioRoomExpressionRunnable) {
        this.runnable = audioRoomExpressionRunnable;
    }

    @Override
    public void onAnimationEnd() {
        runnable.target.endView.playSvgaOnce(runnable.target.expression.getAnimation());
        AudioRoomFragment fragment = runnable.target.layout.getParentFragment();
        if(fragment != null && fragment.binding != null){
            boolean flag = true;
            for (int i = 0; i < fragment.binding.expreesion.getChildCount(); i++) {
                // Each child is cast to InteractiveExpreesionView, so the container is expected to
                // hold only those views.
                InteractiveExpreesionView childAt = (InteractiveExpreesionView) fragment.binding.expreesion.getChildAt(i);
                if (childAt.animating) {
                    flag = false;
                }
            }
            if (flag) {
                fragment.binding.expreesion.removeAllViews();
            }
        }
    }
}
