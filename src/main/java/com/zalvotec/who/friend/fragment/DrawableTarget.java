/*
 * Receives the unselected tab icon for a StateIconTarget. It adds the icon under the empty state
 * set, which matches any state, then sets the shared state list drawable as the button background.
 * Cleared loads are ignored.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class DrawableTarget extends BitmapTarget<Drawable> {
    private final StateIconTarget target;

    public DrawableTarget(StateIconTarget target) {
        this.target = target;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
        target.stateDrawable.addState(new int[0],
                resource);
        target.button.setBackground(target.stateDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {

    }
}
