/*
 * Receives the selected tab icon and starts the second load. The image goes into the shared
 * StateListDrawable under state_selected, then the unselected URL is fetched into a
 * DrawableTarget, which adds the fallback state and sets the background. The button gets no
 * background until both loads succeed.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class StateIconTarget extends BitmapTarget<Drawable> {
    private final AvatarPanelFragment fragment;
    /**
     * Package-private so DrawableTarget can add the fallback state and set this drawable on the
     * button.
     */
    final StateListDrawable stateDrawable;
    private final String iconUrl;
    final RadioButton button;

    public StateIconTarget(AvatarPanelFragment fragment, StateListDrawable stateDrawable, String iconUrl, RadioButton button) {
        this.fragment = fragment;
        this.stateDrawable = stateDrawable;
        this.iconUrl = iconUrl;
        this.button = button;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
        stateDrawable.addState(new int[]{android.R.attr.state_selected},
                resource);
        // 非选中状态
        ImageLoader.fetchDrawable(fragment.getActivity(), iconUrl, new DrawableTarget(this));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {

    }
}
