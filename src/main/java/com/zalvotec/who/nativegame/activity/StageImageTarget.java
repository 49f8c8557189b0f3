/*
 * Receives the paint avatar that LoadStageAction requested. On success it shows the bitmap in the
 * screenshot avatar view. On success or failure it goes on to invokeSaveLocalPaint for the same
 * stage, so a failed avatar load does not stop the save.
 */
package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class StageImageTarget extends BitmapTarget<Bitmap> {
    public final LoadStageAction loadStageAction;

    public StageImageTarget(LoadStageAction loadStageAction) {
        this.loadStageAction = loadStageAction;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Clears the avatar view so it no longer shows the cleared bitmap.
        NativeGamePaintActivity.getIvScreenshotAvatar(loadStageAction.activity).setImageBitmap(null);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        NativeGamePaintActivity.getIvScreenshotAvatar(loadStageAction.activity).setImageBitmap(resource);
        NativeGamePaintActivity.invokeSaveLocalPaint(loadStageAction.activity, loadStageAction.stage);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        NativeGamePaintActivity.invokeSaveLocalPaint(loadStageAction.activity, loadStageAction.stage);
    }
}
