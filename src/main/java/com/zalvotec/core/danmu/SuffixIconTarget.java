package com.zalvotec.core.danmu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;

/**
 * Second half of a title whose prefix and suffix icons are both present. It runs only after the
 * prefix icon load has ended, loaded or failed.
 */
public class SuffixIconTarget extends BitmapTarget<Bitmap> {

    public final PrefixIconTarget parent;

    public SuffixIconTarget(PrefixIconTarget parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        parent.title.suffixIconBitmap = bitmap;
        // Only the last title triggers display, as with the single-icon case.
        if (parent.index == parent.danmu.titleList.size() - 1) {
            WBDanmakuView.forwardShowDanmu(parent.view, parent.danmaku, parent.danmu);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        parent.title.suffixIconBitmap = null;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (parent.index == parent.danmu.titleList.size() - 1) {
            WBDanmakuView.forwardShowDanmu(parent.view, parent.danmaku, parent.danmu);
        }
    }
}
