/*
 * Receives the loaded expression bitmap and schedules the flying copies on the room layout's
 * handler. It keeps the seats and screen positions that the runnables read. Scheduling happens
 * only when the layout has a handler; with none, the bitmap is dropped.
 */
package com.zalvotec.who.voiceroom.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.game.bean.ExpressionBean;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class ExpressionBitmapTarget extends BitmapTarget<Bitmap> {
    public final AudioRoomLayout layout;
    public final ExpressionBean expression;
    public final VoicePlayerView endView;
    public final VoicePlayerView startView;
    public final int[] startLocation;
    public final int[] endLocation;

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        if (AudioRoomLayout.getHandler(layout) != null) {
            // Copies are staggered 150 ms apart: with count 3 they start at 0, 150 and 300 ms, and
            // index 2 gets the end listener.
            for (int i = 0; i < expression.getCount(); i++) {
                AudioRoomLayout.getHandler(layout).postDelayed(new AudioRoomExpressionRunnable(this, i, bitmap), (long) (i * 150));
            }
            // A single copy plays its sound through AudioRoomVoiceRunnable at 100 ms, because the
            // flight runnable skips the sound when count is 1.
            if (expression.getCount() == 1) {
                AudioRoomLayout.getHandler(layout).postDelayed(new AudioRoomVoiceRunnable(this), 100);
            }
        }
    }

    public ExpressionBitmapTarget(AudioRoomLayout audioRoomLayout, ExpressionBean expressionBean, VoicePlayerView voicePlayerView, VoicePlayerView startPlayerView, int[] iArr, int[] endSeatLocation) {
        this.layout = audioRoomLayout;
        this.expression = expressionBean;
        this.endView = voicePlayerView;
        this.startView = startPlayerView;
        this.startLocation = iArr;
        this.endLocation = endSeatLocation;
    }
}
