/*
 * Clears the thrown egg's image and removes its view from the owner, unless the owner has already
 * left the window.
 */
package com.zalvotec.who.nativegame.widget;

public class EggRemoveTask implements Runnable {

    public final EggAnimationListener listener;

    public EggRemoveTask(EggAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!NativeThrowEggView.isAttached(listener.owner)) return;
        // The drawable is cleared before the view is removed, so the view no longer holds the
        // frame animation.
        listener.eggView.setImageDrawable(null);
        listener.owner.removeView(listener.eggView);
    }
}
