/*
 * Splits the end of an egg's throw animation into two posted tasks on the owning view: the splash
 * frames start at once and the removal runs one second later.
 */
package com.zalvotec.who.nativegame.widget;

import android.view.animation.Animation;
import android.widget.ImageView;

public class EggAnimationListener implements Animation.AnimationListener {

    public final NativeThrowEggView owner;
    public final ImageView eggView;

    public EggAnimationListener(NativeThrowEggView owner, ImageView thrower) {
        this.owner = owner;
        this.eggView = thrower;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.post(new EggFramesTask(this));
        // The 1000 ms delay matches ten 100 ms frames from EggFramesTask, so removal comes after
        // the last frame.
        owner.postDelayed(new EggRemoveTask(this), 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
