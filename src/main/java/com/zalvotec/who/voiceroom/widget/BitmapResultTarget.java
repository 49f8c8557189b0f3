/*
 * Adapts an image-loader bitmap target to a Kotlin callback. A ready bitmap is passed on as an
 * immutable ARGB_8888 copy, a failed load passes null, and clearing does nothing.
 */
package com.zalvotec.who.voiceroom.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import unnamed.BitmapTarget;
import kotlin.Unit;
import unnamed.ImageTransition;

public final class BitmapResultTarget extends BitmapTarget<Bitmap> {

    public final Function1<Bitmap, Unit> callback;

    public BitmapResultTarget(Function1<? super Bitmap, Unit> function1) {
        this.callback = (Function1) function1;
    }

    public void onLoadCleared(Drawable drawable) {
    }

    public void onLoadFailed(Drawable drawable) {
        this.callback.invoke(null);
    }

    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> imageTransition) {
        // The callback gets a new bitmap from copy rather than the loader's own resource, so
        // whoever receives it can recycle it.
        this.callback.invoke(resource.copy(Bitmap.Config.ARGB_8888, false));
    }
}
