/*
 * Final stop of the head dress branch: composeHeadDress hands over the avatar with its dresses
 * drawn on, or the plain avatar when none loaded, and this passes it to applyAvatar using the
 * context kept in the parent AvatarTarget.
 */
package com.zalvotec.core.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class HeadDressTarget extends BitmapTarget<Bitmap> {

    public final AvatarTarget parent;

    public HeadDressTarget(AvatarTarget parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
        WBDanmakuView.forwardApplyAvatar(parent.view, bitmap, parent.style, parent.danmu, parent.danmaku);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
