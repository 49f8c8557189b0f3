/*
 * Builds a one-shot frame animation from the owner's egg drawables and plays it on the thrown
 * egg's image view after the throw animation has ended.
 */
package com.zalvotec.who.nativegame.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import unnamed.BitmapEditUtils;

public class EggFramesTask implements Runnable {

    public final EggAnimationListener listener;

    public EggFramesTask(EggAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Once the owner has left the window, this returns early and decodes no images.
            if (!NativeThrowEggView.isAttached(listener.owner)) return;
            AnimationDrawable eggFrames = new AnimationDrawable();
            for (int id : NativeThrowEggView.getEggDrawables(listener.owner)) {
                // Each frame is decoded at a requested size of 200 by 200. A null result just
                // drops that frame, so fewer than ten may play.
                Bitmap bitmap = BitmapEditUtils.decodeSampledBitmapFromResource(listener.owner.getResources(), id, 200, 200);
                if (bitmap != null) {
                    eggFrames.addFrame(new BitmapDrawable(listener.owner.getResources(), bitmap), 100);
                }
            }
            eggFrames.setOneShot(true);
            listener.eggView.setImageDrawable(eggFrames);
            eggFrames.start();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();

        }
    }
}
