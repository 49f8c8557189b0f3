/*
 * Glide target for the downloaded invite image: when the bitmap is ready, it adds the callback's
 * room id as a watermark and shares the image through the fragment's static bridge.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.BitmapEditUtils;
import unnamed.ImageTransition;

public class ShareBitmapTarget extends BitmapTarget<Bitmap> {
    public final InviteImageCallback callback;

    public ShareBitmapTarget(InviteImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        AbsGameNativeFragment.callCreateShareContentWithBitmap(callback.f , callback.model,BitmapEditUtils.addTextWatermark(callback.f.getContext(),
                resource, 0.5F, 0.7F,
                callback.roomId));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
