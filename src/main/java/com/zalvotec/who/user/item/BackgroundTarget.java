/*
 * Receives the result of a Glide load of a room background. Success is handed to
 * BackgroundRunnable on the layout's queue, clearing empties the image view, and failure falls
 * back to the skin's default shape.
 */
package com.zalvotec.who.user.item;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class BackgroundTarget extends BitmapTarget<Drawable> {
    public final RelativeLayout layout;
    public final ImageView view;
    public final UserRoomItem roomItem;

    public BackgroundTarget(UserRoomItem roomItem, RelativeLayout relativeLayout, ImageView imageView) {
        this.roomItem = roomItem;
        this.layout = relativeLayout;
        this.view = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, ImageTransition<? super Drawable> transition) {
        // Posted rather than applied at once, so the layout's measured width is read later on the
        // UI thread.
        this.layout.post(new BackgroundRunnable(this, drawable));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        this.view.setImageDrawable(null);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        UserRoomItem.showDefaultBackground(this.roomItem, this.layout, this.view);
    }
}
