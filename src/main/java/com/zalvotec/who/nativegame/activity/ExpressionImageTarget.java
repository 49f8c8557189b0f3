/*
 * Receives the loaded expression bitmap and schedules its display. It holds the activity,
 * expression, width, start and end positions and sound path that each AddExpressionRunnable reads.
 * onResourceReady posts the copies on the activity's time handler, and a single-copy expression
 * also gets a DelayedCallbackRunnable for its sound.
 */
package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.game.bean.ExpressionBean;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class ExpressionImageTarget extends BitmapTarget<Bitmap> {
    public final NativeGamePaintActivity activity;
    public final ExpressionBean expression;
    public final int width;
    public final int[] startPos;
    public final int[] endPos;
    public final String path;

    public ExpressionImageTarget(NativeGamePaintActivity activity, ExpressionBean expression, int width, int[] startPos,
                                 int[] endPos, String path) {
        this.activity = activity;
        this.expression = expression;
        this.width = width;
        this.startPos = startPos;
        this.endPos = endPos;
        this.path = path;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        // Copy i is posted after i*150 ms, so a count of 4 adds views at 0, 150, 300 and 450 ms; a
        // count of 0 adds none.
        for (int i = 0; i < expression.getCount(); i++) {
            //每150毫秒添加一个
            NativeGamePaintActivity.getTimeHandler(activity).postDelayed(new AddExpressionRunnable(this, resource, i), i * 150);
        }
        if (expression.getCount() == 1) {
            NativeGamePaintActivity.getTimeHandler(activity).postDelayed(new DelayedCallbackRunnable(this), 100);
        }
    }
}
